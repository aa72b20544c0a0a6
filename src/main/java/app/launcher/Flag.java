package app.launcher;

/** A Play services measurement flag: its name, prefixed as its factory says, and the value it has here (no flag service answers). */
public final class Flag {
    public final String name;
    public final boolean defaultValue;

    public Flag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final boolean get() {
        return this.defaultValue;
    }
}
