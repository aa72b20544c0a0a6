/*
 * Tracks whether a pro-features badge should show: only while the entitlement from the session
 * manager is inactive and the settings value show_pro_features_badge equals Boolean.TRUE. The
 * constructor computes the flag, then registers with the session manager and the settings
 * preferences, so dismiss and entitlement updates recompute it. Entitlement updates are also
 * forwarded to each object in listeners.
 */
package app.launcher;

import java.util.ArrayList;

import dralalio.launcher.niagarald.SessionManager;

public final class ProBadgeController implements Client, BadgeListener, Dismissible, DrawerCallbacks, GridSizer {
    public boolean showProBadge;
    public final AnalyticsTracker host;
    public final SettingsStore config;
    public final ArrayList listeners;

    public ProBadgeController(AnalyticsTracker niagaraSessionManager, SettingsStore settingsStore) {
        this.host = niagaraSessionManager;
        this.config = settingsStore;
        this.listeners = new ArrayList();
        // Computed before registering, so the flag already holds a value when the first callback
        // can arrive.
        this.showProBadge = computeShowProBadge();
        SessionManager sessionManager = (SessionManager) niagaraSessionManager;
        sessionManager.listeners.add(this);
        settingsStore.preferences.addListener(this);
    }

    /** The remote config changed: whether the badge shows is read again. */
    @Override
    public void dismiss() {
        onRefresh();
    }

    public void onRefresh() {
        this.showProBadge = computeShowProBadge();
    }

    @Override
    public final void onStateChanged(UserData userProfile, boolean isPro) {
    }

    public final EntitlementInfo getProState() {
        SessionManager sessionManager = (SessionManager) this.host;
        return sessionManager.getEntitlementInfo();
    }

    public final boolean isProNotPurchased() {
        return !getProState().active;
    }

    public final boolean computeShowProBadge() {
        return isProNotPurchased() && Objects2.equals(this.config.getBoolean("show_pro_features_badge"), Boolean.TRUE);
    }

    @Override
    public final void onProStateUpdated(EntitlementInfo entitlementInfo) {
        // Listeners run before the flag is recomputed, so any listener reading showProBadge during
        // this loop still sees the old value.
        for (DrawerCallbacks callbacks : (ArrayList<DrawerCallbacks>) this.listeners) {
            callbacks.onProStateUpdated(entitlementInfo);
        }
        this.showProBadge = computeShowProBadge();
    }
}
