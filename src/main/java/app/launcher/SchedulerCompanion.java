package app.launcher;

/** The companion object of {@link MorningModeScheduler}. */
public final class SchedulerCompanion {
}
