package app.launcher;

/** The companion object of {@link ShortcutItem}. */
public final class ShortcutItemCompanion {
}
