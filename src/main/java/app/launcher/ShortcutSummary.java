package app.launcher;

/** One row of ShortcutDao.getSummariesByPackage: the columns an app shortcut update compares. */
public final class ShortcutSummary {
    public final int flags;
    public final long timeStamp;
    public final long user;
    public final String shortcutId;
    public final String packageName;

    public ShortcutSummary(int flags, long timeStamp, long user, String shortcutId, String packageName) {
        this.flags = flags;
        this.timeStamp = timeStamp;
        this.user = user;
        this.shortcutId = shortcutId;
        this.packageName = packageName;
    }
}
