package app.launcher;

/** The type the container binds the shortcut creator under (ShortcutCreator). */
public interface Ads {
}
