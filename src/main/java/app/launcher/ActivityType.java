package app.launcher;

/** The kind of launcher screen an activity is (used for its state and navigation). */
public enum ActivityType {
    HOME,
    ADD_ITEM,
    NOTIFICATION_BATCH,
    USAGE_BREAKER,
    NIAGARA_WALLPAPERS,
    PERMISSION_USAGE_DETAILS,
    ACCESS_DENIED
}
