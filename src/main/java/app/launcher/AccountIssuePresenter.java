/*
 * Builds account-issue alerts for the launcher, covering an entitlement problem and a prompt to
 * sign in again. The constructor subscribes this object to the session manager's listeners, the
 * subscription gate's notifier and shared-preference changes, then calls refreshIssues. Each
 * state, purchase or relevant preference change calls refreshIssues again, which re-registers this
 * object on the event bus for both issue types. matches and resolve then answer per type through
 * the same two ordinal cases.
 */
package app.launcher;

import b.SubscriptionGate;

import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.SessionManager;
import dralalio.launcher.util.SwitchCaseException;

import java.util.Collection;

public final class AccountIssuePresenter implements RegisteredService, PreloadedService, Matcher3, BadgeListener, SharedPreferences.OnSharedPreferenceChangeListener, PurchaseUpdateListener {
    public final EventBus issueNotifier;
    public final AnalyticsTracker accountManager;
    public final Channel store;
    public final AccountSession dialogs;
    public final Sentinel licenseState;
    public AccountIssuePresenter(EventBus resourceCache,
            AnalyticsTracker accountManager, Channel store, AccountSession dialogs,
            Sentinel licenseState, SharedPreferences sharedPreferences) {
        this.issueNotifier = resourceCache;
        this.accountManager = accountManager;
        this.store = store;
        this.dialogs = dialogs;
        this.licenseState = licenseState;
        ((SessionManager)accountManager).listeners.add(this);
        ((SubscriptionGate)licenseState).getNotifier().add(this);
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        // Registering here means both issue types are on the bus right after construction, before
        // any change notification arrives.
        refreshIssues();
    }
    /**
     * Onboarding events are ignored; refreshes come only from the other callbacks.
     */
    @Override
    public final void onAccountUpdated(OnboardingEvent onboardingEvent) {
    }
    @Override
    public final boolean matches(ChangeType changeType) {
        // Only ordinals 4 and 5 are handled and any other type throws SwitchCaseException, so
        // these cases must stay in step with the enum order.
        switch (changeType.ordinal()) {
            case 4: {
                final UserData currentUser = ((SessionManager)this.accountManager).getCurrentUser();
                // With no signed-in user the result is false; otherwise it is true when the
                // entitlement is active, or when the user isn't flagged to sign in again and the
                // gate's entitlements are enabled.
                return currentUser != null && (currentUser.entitlement.active || (!currentUser.entitlement.signInAgain && ((SubscriptionGate)this.licenseState).getEntitlements().enabled));
            }
            case 5: {
                return ((SessionManager)this.accountManager).shouldAskToLogInAgain();
            }
            default: {
                throw new SwitchCaseException(changeType);
            }
        }
    }
    @Override
    public final ActionEvent resolve(final ChangeType changeType, final ContinuationOwner continuationOwner) {
        switch (changeType.ordinal()) {
            default: {
                throw new SwitchCaseException(changeType);
            }
            case 4: {
                // The two cards differ only in title, icon and the listener index: 0 here, 1 for
                // ordinal 5.
                return ConnectionProvider.create((ConnectionProvider)continuationOwner.host, continuationOwner, R.string.account_error_title, null, 0, null, R.drawable.ic_ip_act_alert, 0, new AccountActionListener(this, 0), 220);
            }
            case 5: {
                return ConnectionProvider.create((ConnectionProvider)continuationOwner.host, continuationOwner, R.string.account_force_sign_out_error_title, null, 0, null, R.drawable.ic_ip_act_niagara_pro, 0, new AccountActionListener(this, 1), 220);
            }
        }
    }
    @Override
    public final void onStateChanged(final UserData userData, final boolean b) {
        this.refreshIssues();
    }
    @Override
    public final void onPurchasesUpdated(final Collection collection) {
        this.refreshIssues();
    }
    public final void refreshIssues() {
        this.issueNotifier.register(ChangeType.NIAGARALD_PRO_ISSUE, this);
        this.issueNotifier.register(ChangeType.NIAGARALD_SIGN_IN_AGAIN, this);
    }
    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String s) {
        // Only the log-in-again key triggers a refresh; changes to every other key are ignored.
        if (Objects2.areEqual(s, "dralalio.launcher.key.ASK_USER_TO_LOG_IN_AGAIN")) {
            this.refreshIssues();
        }
    }
}
