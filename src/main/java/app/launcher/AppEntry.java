package app.launcher;

/**
 * A row of the {@code App} table: one launcher activity of one user profile, with its label, icon,
 * categories and usage. The item list loads it without {@link #icon} and {@link #rank} (icon null);
 * {@link #name} (the name the user gave the app) and {@link #loadTime} are not stored in the row.
 */
public final class AppEntry implements EventSource {
    public int id;
    public String packageName;
    public String className;
    public long user;
    public int flags;
    public long versionCode;
    public long installDate;
    public long addedToDbDate;
    public long lastUpdatedDate;
    public int usage;
    public long categories;
    public Long customIconId;
    public byte[] icon;
    public String label;
    public AppTypeConverters normalizedLabel;
    public String sectionLabel;
    public int storeCat;
    public int rank;
    public int iconColor;
    public String name;
    public long loadTime;

    public AppEntry(int id, String packageName, String className, long user, int flags, long versionCode,
            long installDate, long addedToDbDate, long lastUpdatedDate, int usage, long categories,
            Long customIconId, byte[] icon) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.flags = flags;
        this.versionCode = versionCode;
        this.installDate = installDate;
        this.addedToDbDate = addedToDbDate;
        this.lastUpdatedDate = lastUpdatedDate;
        this.usage = usage;
        this.categories = categories;
        this.customIconId = customIconId;
        this.icon = icon;
    }

    /** The stored icon under the name the custom icon code reads (an empty one is drawn again). */
    public final byte[] getCustomIconBytes() {
        return this.icon;
    }

    public final void setCustomIconBytes(byte[] icon) {
        this.icon = icon;
    }

    @Override
    public final int getFlags() {
        return this.flags;
    }

    @Override
    public final String getName() {
        return this.label;
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
    }

    @Override
    public final void setResolvedLabel(AppTypeConverters normalizedLabel) {
        this.normalizedLabel = normalizedLabel;
    }

    @Override
    public final void setIndexLetter(String sectionLabel) {
        this.sectionLabel = sectionLabel;
    }
}
