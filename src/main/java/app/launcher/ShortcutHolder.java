package app.launcher;

/** A shortcut row and the package state it belongs to (shown unless that package is hidden). */
public final class ShortcutHolder {
    public final PackageKey state;

    public ShortcutHolder(PackageKey state) {
        this.state = state;
    }
}
