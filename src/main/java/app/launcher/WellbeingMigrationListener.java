/*
 * Decides when to offer the wellbeing v2 migration tip and builds its dialog. The constructor
 * registers for preference changes. A later write to the opt-in or acknowledged-version key posts
 * WELLBEING_INITIATIVE_V2_MIGRATION, with this object, on the event bus. matches then rereads both
 * preferences, and resolve builds the dialog for that change type only.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.R;
import kotlinx.coroutines.CoroutineScope;

public final class WellbeingMigrationListener implements Matcher3, SharedPreferences.OnSharedPreferenceChangeListener {
    public final EventBus dispatcher;
    public final CoroutineScope callback;
    public final SharedPreferences preferences;
    public final LauncherScope scope;

    public WellbeingMigrationListener(LauncherScope scope, SharedPreferences preferences, EventBus dispatcher, CoroutineScope scope2) {
        this.scope = scope;
        this.preferences = preferences;
        this.dispatcher = dispatcher;
        this.callback = scope2;
        // Registration happens in the constructor, so changes are observed without a separate
        // start call.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override // app.launcher.Matcher3
    public final boolean matches(ChangeType type) {
        // The type argument is not used. Missing keys read as 0. With opt-in 1 and acknowledged 1
        // this gives true; once acknowledged reaches 2, or opt-in is not exactly 1, it gives
        // false.
        return this.preferences.getInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 0) == 1 && this.preferences.getInt("dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION", 0) < 2;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Only the two keys that matches reads trigger a post; other preference writes are
        // ignored.
        if (Objects_intrinsics.contentEquals(str, "dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION") || Objects_intrinsics.contentEquals(str, "dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION")) {
            this.dispatcher.post(ChangeType.WELLBEING_INITIATIVE_V2_MIGRATION, this);
        }
    }

    @Override // app.launcher.Matcher3
    public final ActionEvent resolve(ChangeType type, ContinuationOwner provider) {
        // Any change type other than the migration one throws IllegalArgumentException.
        if (type != ChangeType.WELLBEING_INITIATIVE_V2_MIGRATION) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        ConnectionProvider connectionProvider = (ConnectionProvider) provider.host;
        // provider.host must be a ConnectionProvider. The dialog shows the migration message, a
        // learn-more button and the lotus icon, and a ViewActionHandler2 bound to this listener
        // handles its actions.
        ActionEvent actionEventCreateDialog = ConnectionProvider.createDialog(connectionProvider, provider, R.string.wellbeing_initiative_v2_migration_tip_message, null, R.string.button_learn_more, null, R.drawable.ic_ip_act_lotus, 0, new ViewActionHandler2(7, this), 212);
        return actionEventCreateDialog;
    }
}
