package app.launcher;

/** UsageTracker's companion object; it holds nothing its callers read. */
public final class UsageTrackerCompanion {
}
