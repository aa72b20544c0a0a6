/*
 * Fills the features settings' notifications sheet, then serves as the dialog that the dots setup
 * talks to. invoke must run first: it keeps the sheet and adds a message and two switches, each
 * bound to a preference key. Turning previews on starts the setup coroutine with this object,
 * while turning it off only writes false. The summary switch hands either value to a sync job. The
 * other methods answer the setup from the host and the stored sheet: preferences, listener access,
 * analytics, opening the access settings, and closing the sheet.
 */
package app.launcher;

import android.content.Intent;
import android.content.SharedPreferences;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The notifications row of the features settings (ListActionHandler kind 1): a sheet whose previews switch turns
 * the notification dots on through NotificationSetupCoroutine.setupNotificationDots (which asks for notification
 * access first when it is missing); its summary switch turns the listener's batching on (SettingsSyncJob kind 4).
 */
public final class NotificationSettingsSheet implements Callback8, NotificationDotsDialog, NotificationDotsDialog.Settings {
    public final ToggleState host;
    /**
     * Replaced on each invoke, so dismiss and requestNotificationAccess act on the sheet filled
     * most recently.
     */
    public DialogBuilder sheet;

    public NotificationSettingsSheet(ToggleState host) {
        this.host = host;
    }

    @Override
    public Object invoke(Object arg) {
        DialogBuilder sheet = (DialogBuilder) arg;
        this.sheet = sheet;
        android.content.Context context = sheet.context;
        sheet.setTitle(context.getText(R.string.notifications));
        DialogItems.addMessage(sheet, context.getText(R.string.notification_onboarding_title), false, false, 14);
        SharedPreferences preferences = host.preferences;
        // Only the on case goes through the setup coroutine, which may have to ask for
        // notification access first; turning previews off needs nothing but the preference write.
        Callback8 previews = checked -> {
            if ((Boolean) checked) {
                // Passing this object lets the setup reach its settings, home and dismiss answers,
                // and the stored sheet behind them.
                Function2<Object, Continuation<? super Unit>, Object> setup = (scope, continuation) ->
                        new NotificationSetupCoroutine().setupNotificationDots(this, true, continuation);
                CoroutineLauncher.launch(host.scope, null, 0, setup, 3);
            } else {
                CommonHelpers.putBooleanPref(preferences, "dralalio.launcher.key.NOTIFICATION_DOTS", false);
            }
            return Unit.INSTANCE;
        };
        DialogItems.addToggle(sheet, "dralalio.launcher.key.NOTIFICATION_DOTS", context.getText(R.string.pref_notification_previews),
                null, null, previews, preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false), false, 424);
        // Both on and off go to the sync job, which gets the value unchanged, together with the
        // listener holder's listener as it is when the job runs.
        Callback8 summary = checked -> {
            Function2<Object, Continuation<? super Unit>, Object> sync = (scope, continuation) ->
                    new SettingsSyncJob(host, NotificationListenerHolder.getListener(), null, 4).invoke(scope, checked, continuation);
            CoroutineLauncher.launch(host.scope, null, 0, sync, 3);
            return Unit.INSTANCE;
        };
        DialogItems.addToggle(sheet, "dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", context.getText(R.string.notification_summary),
                null, null, summary, preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", false), false, 424);
        return Unit.INSTANCE;
    }

    @Override
    public NotificationDotsDialog.Settings getSettings() {
        return this;
    }

    /** The home page follows the dots setting itself (NotificationDotsController.onSharedPreferenceChanged). */
    @Override
    public NotificationDotsDialog.Home getHomescreen() {
        return (animate, delayMillis) -> { };
    }

    @Override
    public EventTracker getAnalytics() {
        // Only the event's title reaches the analytics; the other parameters are dropped.
        return (category, title, timestamp, extras, silent, urgent, persist) -> LazyFactory.logEvent(host.analytics, title);
    }

    @Override
    public void dismiss() {
        // Closes the stored sheet with a negative decision, in the host's scope.
        sheet.dismiss(Decision.NEGATIVE, host.scope);
    }

    @Override
    public void requestNotificationAccess() {
        IntentLauncher.launch(new Intent(android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), sheet.context, null);
    }

    @Override
    public SharedPreferences getPrefs() {
        return host.preferences;
    }

    @Override
    public boolean isNotificationAccessGranted() {
        // Reads whether the listener is enabled in the system settings, not whether it is
        // connected. The cast requires host.notificationDots to be a NotificationDotsController.
        return ((NotificationDotsController) host.notificationDots).isListenerEnabledInSettings();
    }
}
