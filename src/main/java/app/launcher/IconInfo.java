package app.launcher;

/** A row of the CustomIcon table: the icon chosen for one item and where it came from. */
public final class IconInfo {
    public final long id;
    public final FeedKey item;
    public final String iconResourceName;
    public final String iconPackageName;
    public final String iconClassName;
    public final String sourceIppn;
    public final String launcherIppn;
    public final int flags;
    public final long timestamp;

    public IconInfo(long id, FeedKey item, String iconResourceName, String iconPackageName, String iconClassName,
            String sourceIppn, String launcherIppn, int flags, long timestamp) {
        this.id = id;
        this.item = item;
        this.iconResourceName = iconResourceName;
        this.iconPackageName = iconPackageName;
        this.iconClassName = iconClassName;
        this.sourceIppn = sourceIppn;
        this.launcherIppn = launcherIppn;
        this.flags = flags;
        this.timestamp = timestamp;
    }
}
