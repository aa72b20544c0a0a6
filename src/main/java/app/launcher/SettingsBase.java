package app.launcher;

import android.content.SharedPreferences;

/**
 * A search source that follows its settings ({@link ContactSearchSettings}, {@link ShortcutSettings}):
 * by default it searches nothing and ignores setting and theme changes.
 */
public abstract class SettingsBase implements SharedPreferences.OnSharedPreferenceChangeListener {
    /** The results for a query, or null when this source has none. */
    public ConstraintState searchContacts(String query, String packageName) {
        return null;
    }

    public boolean shouldSearch(String query) {
        return false;
    }

    /** Cleared while another source answers the query (units for a calculation, websites for an address). */
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isActive() {
        return enabled;
    }

    public void setActive(boolean active) {
        this.enabled = active;
    }

    /** The results for [query] ([previous] is the query before it); none while the source is off or the query is not one it searches. */
    public ConstraintState search(String query, String previous) {
        return enabled && shouldSearch(query) ? searchContacts(query, previous) : new FlowBuilder(java.util.Collections.emptyList());
    }

    /** Whether the query is one this source answers itself. */
    public boolean handlesQuery(String query) {
        return shouldSearch(query);
    }

    public void onOnboardingEvent(OnboardingEvent event) {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

    public void onThemeUpdated(EntitlementInfo entitlementInfo) {
    }

    public void clearPendingFlag() {
    }

    /** The application context the source works in; null for a source that has none. */
    public android.content.Context getAppContext() {
        return null;
    }

    /** The store the source's items are kept in; null for a source that has none. */
    public Object getEnvironment() {
        return null;
    }
}
