package app.launcher;

/** A new name for an app entry (the rename dialog's answer). */
public final class NamedEntity {
    public final String name;

    public NamedEntity(String name) {
        this.name = name;
    }
}
