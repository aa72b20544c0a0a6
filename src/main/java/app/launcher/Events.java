package app.launcher;

/**
 * The home screen's icon sizes, as {@link IconSizeManager} provides them; callers take it from the
 * container and cast it. Also holds the id of the usage-breaker notification.
 */
public interface Events {
    /** Notification id of the usage breaker. */
    int USAGE_BREAKER = 2;
    /** Notification id of the morning mode (MorningModeScheduler cancels it). */
    int MORNING_MODE = 1;
}
