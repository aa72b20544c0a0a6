package app.launcher;

/** The key an app item is stored under: for a pinned/dynamic shortcut, its short label as text. */
public final class AppItemKeys {

    private AppItemKeys() {
    }

    public static String keyOf(ShortcutWrapper shortcut) {
        CharSequence label = shortcut.info.getShortLabel();
        return label != null ? label.toString() : "";
    }
}
