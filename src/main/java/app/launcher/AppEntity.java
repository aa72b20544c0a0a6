package app.launcher;

/**
 * A row of the {@code App} table as the item list loads it back: the columns of {@link AppEntry}, plus the
 * name the user gave the app and the time the row was loaded (neither stored in the row).
 */
public final class AppEntity implements EventSource {
    public final int id;
    public final String packageName;
    public final String className;
    public final long user;
    public int flags;
    public final int iconColor;
    public final long versionCode;
    public final long installDate;
    public final long addedToDbDate;
    public final long lastUpdatedDate;
    public final int usage;
    public final int storeCat;
    public final long categories;
    public String label;
    public AppTypeConverters normalizedLabelHolder;
    public String sectionLabel;
    public final Long customIconId;
    public String name;
    public int loadTime;

    public AppEntity(int id, String packageName, String className, long user, int flags, int iconColor,
            long versionCode, long installDate, long addedToDbDate, long lastUpdatedDate, int usage, int storeCat,
            long categories, String label, AppTypeConverters normalizedLabel, String sectionLabel, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.flags = flags;
        this.iconColor = iconColor;
        this.versionCode = versionCode;
        this.installDate = installDate;
        this.addedToDbDate = addedToDbDate;
        this.lastUpdatedDate = lastUpdatedDate;
        this.usage = usage;
        this.storeCat = storeCat;
        this.categories = categories;
        this.label = label;
        this.normalizedLabelHolder = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.customIconId = customIconId;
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
        this.normalizedLabelHolder = normalizedLabel;
    }

    @Override
    public final void setIndexLetter(String sectionLabel) {
        this.sectionLabel = sectionLabel;
    }
}
