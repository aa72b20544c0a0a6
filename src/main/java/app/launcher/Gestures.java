package app.launcher;

/** The shortcut side of the launcher (ShortcutCreator), as other components are handed it. */
public interface Gestures {
    /** A legacy shortcut install broadcast ({@code action} its intent action) with its shortcut intent. */
    void onInstallShortcut(android.content.Intent intent, String action);
}
