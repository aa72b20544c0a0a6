package app.launcher;

/** A Play services feature that a remote call needs: its name and the lowest version that has it. */
public final class Param {
    public final String name;
    public final long version;

    public Param(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
