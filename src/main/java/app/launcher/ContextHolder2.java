package app.launcher;

import dralalio.launcher.R;

/**
 * The launcher's own notifications that NotificationSettings can switch on and off: the alert kind shown
 * when they are blocked, the channel id and the title of that alert.
 */
public enum ContextHolder2 {
    MORNING_MODE(ChangeType.MORNING_MODE_NO_NOTIFICATIONS, "morning-mode", R.string.morning_mode),
    USAGE_BREAKER(ChangeType.USAGE_BREAKER_NO_NOTIFICATIONS, "usage-breaker", R.string.usage_breaker);

    public final ChangeType INSTANCE_PROJECTION;
    public final String EVENT_PROJECTION;
    public final int EVENT_BASIC_PROJECTION;

    ContextHolder2(ChangeType alert, String channelId, int titleRes) {
        this.INSTANCE_PROJECTION = alert;
        this.EVENT_PROJECTION = channelId;
        this.EVENT_BASIC_PROJECTION = titleRes;
    }
}
