package app.launcher;

/**
 * A row of the {@code Shortcut} table: an app shortcut, widget shortcut or Sesame shortcut of one
 * user profile, with its label, icons and place in the list.
 */
public final class ShortcutEntity implements ItemInfo {
    public int id;
    public String packageName;
    public String className;
    public long user;
    public String shortcutId;
    public String launchIntents;
    public String categories;
    public String label;
    public String originalLabel;
    public AppTypeConverters normalizedLabel;
    public String sectionLabel;
    public int flags;
    public byte[] originalIcon;
    public long timeStamp;
    public int type;
    public int fallbackAppId;
    public int appId;
    public int usage;
    public String iconRes;
    public String longLabel;
    public int rank;
    public Long customIconId;
    public byte[] icon;
    public byte[] iconNotBadged;
    public int originalIconColor;
    public int iconColor;

    // The same columns under the names other callers use; set from the columns above when built.
    public long serialNumber;
    public long userSerial;
    public String title;
    public String originalTitle;
    public String labelKey;
    public String iconKey;
    public AppTypeConverters titleResolved;
    public AppTypeConverters sortLabel;
    public AppTypeConverters normalizedLabelHolder;
    public String indexLetter;
    public Long iconId;
    public byte[] iconBytes;
    public byte[] bitmapBytes;
    public String iconUri;
    public String categoryFlags;
    public int itemType;

    public ShortcutEntity(int id, String packageName, String className, long user, String shortcutId,
            String launchIntents, String categories, String label, String originalLabel,
            AppTypeConverters normalizedLabel, String sectionLabel, int flags, byte[] originalIcon,
            long timeStamp, int type, int fallbackAppId, int appId, int usage, String iconRes,
            String longLabel, int rank, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.categories = categories;
        this.label = label;
        this.originalLabel = originalLabel;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.flags = flags;
        this.originalIcon = originalIcon;
        this.timeStamp = timeStamp;
        this.type = type;
        this.fallbackAppId = fallbackAppId;
        this.appId = appId;
        this.usage = usage;
        this.iconRes = iconRes;
        this.longLabel = longLabel;
        this.rank = rank;
        this.customIconId = customIconId;
        this.serialNumber = user;
        this.userSerial = user;
        this.title = label;
        this.originalTitle = originalLabel;
        this.labelKey = label;
        this.titleResolved = normalizedLabel;
        this.sortLabel = normalizedLabel;
        this.normalizedLabelHolder = normalizedLabel;
        this.indexLetter = sectionLabel;
        this.iconId = customIconId;
        this.iconUri = iconRes;
        this.categoryFlags = categories;
        this.itemType = type;
    }

    /**
     * A new row without original label, usage and custom icon; {@code defaults} is the mask of
     * Kotlin's default arguments, whose values the callers already pass.
     */
    public ShortcutEntity(int id, String packageName, String className, long user, String shortcutId,
            String launchIntents, String categories, String label, AppTypeConverters normalizedLabel,
            String sectionLabel, int flags, byte[] originalIcon, long timeStamp, int type,
            int fallbackAppId, int appId, String iconRes, String longLabel, int rank, int defaults) {
        this(id, packageName, className, user, shortcutId, launchIntents, categories, label, null,
                normalizedLabel, sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, 0,
                iconRes, longLabel, rank, null);
    }

    @Override
    public int getId() {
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

    /** The columns under the names the shortcut icon loader reads: the type picks the icon, */
    public int getIconType() {
        return type;
    }

    /** the icon resource (or uri) named by the row, */
    public String getIconRef() {
        return iconRes;
    }

    /** a Sesame shortcut's action (its category: call, sms, email, or open), */
    public String getAction() {
        return categories;
    }

    /** the label a letter icon is drawn from, */
    public String getExtras() {
        return label;
    }

    /** and a folder's colour. */
    public int getColor() {
        return iconColor;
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

    @Override
    public Long getItemId() {
        return customIconId;
    }

    @Override
    public AppTypeConverters getNormalizedLabel() {
        return normalizedLabel;
    }
}
