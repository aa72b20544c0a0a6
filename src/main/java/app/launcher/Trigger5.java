/*
 * Runs as the click action of a notice: it takes the Context from the clicked view, builds a
 * settings Intent and starts it. It returns Unit. It reads the blocked-channel check from the
 * NotificationSettings and the channel id from the item's EVENT_PROJECTION. The kind field is
 * stored but not read here.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import kotlin.Unit;

/**
 * The action of the "notifications off" tip of {@link NotificationSettings}: opens the system settings
 * of the blocked notification channel, or of the app's notifications when they are off as a whole.
 */
public final class Trigger5 implements ScopedAction {
    public final NotificationSettings settings;
    public final int kind;
    public final ContextHolder2 item;

    public Trigger5(NotificationSettings settings, int kind, ContextHolder2 item) {
        this.settings = settings;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object notice, Object view) {
        Context context = ((View) view).getContext();
        Intent intent;
        // The channel page is chosen only when all three hold: API 26 or later (notification
        // channels exist only from 26), app notifications enabled, and this channel blocked.
        // Otherwise it falls back to the app-wide page. For example, with app notifications off,
        // the app page opens even if the channel is also blocked.
        if (Build.VERSION.SDK_INT >= 26
                && settings.valueProvider.getNotificationManager().areNotificationsEnabled()
                && settings.isChannelBlocked(item.EVENT_PROJECTION)) {
            intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                    .putExtra(Settings.EXTRA_CHANNEL_ID, item.EVENT_PROJECTION);
        } else {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        }
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
