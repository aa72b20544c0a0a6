package app.launcher;

/** An app offered a choice of icon: its package and the label the choice names it by. */
public final class AppSlot {
    public final String packageName;
    public final CharSequence label;

    public AppSlot(String packageName, CharSequence label) {
        this.packageName = packageName;
        this.label = label;
    }
}
