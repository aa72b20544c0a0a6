package app.launcher;

/** The analytics event tracker as the feed and the subscription gate are handed it (an EventTracker). */
public interface AnalyticsTracker2 {
}
