/*
 * Turns over one of three settings, chosen by kind, by reading its current value and writing the
 * opposite. The clicked view is ignored, and Unit is returned for kinds 0 to 2.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.util.SwitchCaseException;

import kotlin.Unit;

/**
 * The switches of the privacy dialog (OnboardingPageBuilder), called with the clicked tile: each turns its
 * setting over. Kind 0 the analytics consent, 1 the wellbeing initiative opt-in, 2 app categorization.
 */
public final class SwitchAction implements Callback8 {
    public final WellbeingMigrationTipHelper helper;
    public final int kind;

    public SwitchAction(WellbeingMigrationTipHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        // Kind is fixed per instance, so one class serves all three switches. Any other kind
        // throws SwitchCaseException on every click.
        switch (this.kind) {
            case 0: {
                AnalyticsController analytics = this.helper.getAnalyticsController();
                // Writes the negation of what readAnalyticsPreference reports, so two clicks
                // restore the first value.
                CommonHelpers.putBooleanPref(analytics.preferences, "dralalio.launcher.key.ANALYTICS",
                        !analytics.readAnalyticsPreference());
                return Unit.INSTANCE;
            }
            case 1: {
                boolean optedIn = this.helper.getUsageReportManager().isWellbeingOptedIn();
                // The opt-in is stored as an int, not a boolean: while opted in a click writes 0,
                // otherwise 2.
                this.helper.getPreferences().edit()
                        .putInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", optedIn ? 0 : 2).apply();
                return Unit.INSTANCE;
            }
            case 2: {
                CategoryPermissionStore store = this.helper.getSettings();
                SharedPreferences preferences = store.getPreferences();
                // The stored flag is read with a false default, so a first click with nothing
                // stored turns categorization on.
                store.setCategorizationPermission(
                        !preferences.getBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", false));
                return Unit.INSTANCE;
            }
            default:
                throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
    }
}
