package app.launcher;

/**
 * A row of the {@code Shortcut} table as the item code reads it: the full row ({@link ShortcutEntity})
 * or the columns the loader selects ({@code DeleteRequest}).
 */
public interface ItemInfo {
    int getId();

    String getPackageName();

    String getClassName();

    /** The user's serial number. */
    long getUserId();

    int getType();

    /** The kind of shortcut, as its icon is chosen: 3 a folder, 4 a link, 0 an app's own (the row's type). */
    default int requiresRefreshCode() {
        return getType();
    }

    int getSwipeFlags();

    /** How often the shortcut was opened (the smart sort's rank); items that no Shortcut row counts were not. */
    default int getUsage() {
        return 0;
    }

    /** The same values under the names the icon code reads. */
    default String packageName() {
        return getPackageName();
    }

    default long user() {
        return getUserId();
    }

    default int kind() {
        return requiresRefreshCode();
    }

    /** The same as {@link #kind()}: 3 a folder. */
    default int getItemType() {
        return kind();
    }

    /** The activity's class name (the component's label part), or null for a package-wide item. */
    default String label() {
        return getClassName();
    }

    String getLabel();

    /** The id of the row's custom icon (CustomIcon table), or null when it has none. */
    default Long getItemId() {
        return null;
    }

    AppTypeConverters getNormalizedLabel();
}
