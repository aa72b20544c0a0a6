/*
 * Holds the five services handed to its constructor in public final fields, and serves its callers
 * as their EventTracker and AnalyticsTracker2. Logging an event passes the name on to the held
 * Analytics instance as it is.
 */
package dralalio.launcher.analytics;

import android.content.SharedPreferences;

import app.launcher.Analytics;
import app.launcher.AnalyticsEvents;
import app.launcher.AnalyticsTracker2;
import app.launcher.AppScope;
import app.launcher.SettingsStore;

/** What the container builds under this name: the services it is handed. */
public final class AnalyticsReporter implements app.launcher.FourthBoundType, AnalyticsTracker2, EventTracker {
    public final AnalyticsEvents analyticsEvents;
    public final SettingsStore settingsStore;
    public final Analytics analytics;
    public final SharedPreferences sharedPreferences;
    public final AppScope appScope;

    /**
     * Each argument is stored as given, with no null check, so a null argument stays null in its
     * field.
     */
    public AnalyticsReporter(AnalyticsEvents analyticsEvents, SettingsStore settingsStore, Analytics analytics, SharedPreferences sharedPreferences, AppScope appScope) {
        this.analyticsEvents = analyticsEvents;
        this.settingsStore = settingsStore;
        this.analytics = analytics;
        this.sharedPreferences = sharedPreferences;
        this.appScope = appScope;
    }

    /** Logs the analytics event name through the analytics. */
    @Override
    public void logEvent(String name) {
        // A null or empty name is passed on unchanged; what happens to it is up to Analytics.
        analytics.logEvent(name);
    }
}
