package app.launcher;

/** A yes/no test on a piece of text; subclasses say what they look for. */
public abstract class TextCheckBase {
    public final int switching;

    public TextCheckBase(int switching) {
        this.switching = switching;
    }

    public abstract boolean check(CharSequence text);
}
