/*
 * Holds one loaded Shortcut row in fields and exposes them through the ItemInfo getters. Every
 * field is final except flags. Most getters return their field unchanged. getSwipeFlags returns
 * the mutable flags, so a change to the profile-availability bit is seen on the next call.
 */
package app.launcher;

/**
 * The columns of a {@code Shortcut} row that the item loader selects: enough to show the item,
 * and to delete or update it by its id.
 */
public final class DeleteRequest implements ItemInfo {
    public final int id;
    public final String packageName;
    public final String className;
    public final long user;
    public final String shortcutId;
    public final String launchIntents;
    public final String label;
    /**
     * Returned as it is by getNormalizedLabel.
     */
    public final AppTypeConverters normalizedLabelHolder;
    public final String sectionLabel;
    /** Bit 0x20: the shortcut's user profile is available (LoadItemsTask keeps it up to date). */
    public int flags;
    public final int type;
    public final int usage;
    public final Long customIconId;

    public DeleteRequest(int id, String packageName, String className, long user, String shortcutId,
            String launchIntents, String label, AppTypeConverters normalizedLabelHolder, String sectionLabel,
            int flags, int type, int usage, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.label = label;
        this.normalizedLabelHolder = normalizedLabelHolder;
        this.sectionLabel = sectionLabel;
        this.flags = flags;
        this.type = type;
        this.usage = usage;
        this.customIconId = customIconId;
    }

    @Override
    public int getId() {
        // The row id, which a delete or update of this shortcut matches on.
        return id;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getClassName() {
        return className;
    }

    @Override
    public long getUserId() {
        return user;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getUsage() {
        return usage;
    }

    @Override
    public int getSwipeFlags() {
        return flags;
    }

    @Override
    public String getLabel() {
        return label;
    }

    /**
     * Returns the custom icon id, not the row id, and gives null whenever customIconId is null.
     */
    @Override
    public Long getItemId() {
        return customIconId;
    }

    @Override
    public AppTypeConverters getNormalizedLabel() {
        return normalizedLabelHolder;
    }
}
