package app.launcher;

/** Holds the launcher item repository for the shortcut lists built from activities of other apps. */
public final class Clipboard {
    public final LauncherItemRepository context;

    public Clipboard(LauncherItemRepository context) {
        this.context = context;
    }
}
