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

    int getSwipeFlags();

    String getLabel();

    AppTypeConverters getNormalizedLabel();
}
