package app.launcher;

/** The background work's logging: log tags carry the "WM-" prefix and fit Android's 23-character limit. */
public final class IconSource3 {
    private static final String TAG_PREFIX = "WM-";
    private static final int MAX_TAG_LENGTH = 23;

    /** The log tag for {@code tag}: prefixed, and its end cut off where it would be too long. */
    public static String truncateLabel(String tag) {
        int room = MAX_TAG_LENGTH - TAG_PREFIX.length();
        return TAG_PREFIX + (tag.length() >= room ? tag.substring(0, room) : tag);
    }
}
