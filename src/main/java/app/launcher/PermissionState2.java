package app.launcher;

/** What the "notifications broken" dialog suggests the user change so the launcher keeps running. */
public enum PermissionState2 {
    SUGGEST_DISABLE_BATTERY_OPTIMIZATION,
    SUGGEST_ENABLE_AUTO_START,
    SUGGEST_BOTH,
    SUGGEST_NONE
}
