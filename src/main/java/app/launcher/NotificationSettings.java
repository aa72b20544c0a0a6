/*
 * Keeps an on/off flag per notification setting and, as a Matcher3, reports whether an enabled
 * setting is currently kept from notifying. It also builds a bell-off action for that setting.
 * setEnabled, or one of its aliases, stores a flag in enabledStates and publishes the setting's
 * ChangeType on the EventBus. matches then maps the ChangeType back to its setting and checks the
 * flag. For an enabled setting it also checks the notification permission, the setting's channel
 * and the app-wide notification switch.
 */
package app.launcher;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.LinkedHashMap;

public final class NotificationSettings implements Matcher3 {
    public final SearchIndex context;
    public final AppScope channelType;
    public final NotificationSender valueProvider;
    public final ActionJobQueue kind;
    public final EventBus listener;
    public final LinkedHashMap enabledStates = new LinkedHashMap();
    public final ConnectionProvider notificationBuilder;

    public NotificationSettings(SearchIndex contextProvider, NotificationSender valueProvider, ActionJobQueue kind, ConnectionProvider notificationBuilder, AppScope channelType, EventBus listener) {
        this.context = contextProvider;
        this.valueProvider = valueProvider;
        this.kind = kind;
        this.notificationBuilder = notificationBuilder;
        this.channelType = channelType;
        this.listener = listener;
    }

    /**
     * Linear scan over all ContextHolder2 values. The first whose ChangeType equals kind wins, and
     * a kind with no match throws SwitchCaseException.
     */
    public static ContextHolder2 findItem(ChangeType kind) {
        java.util.Iterator iterator = java.util.Arrays.asList(ContextHolder2.values()).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                throw new SwitchCaseException(kind);
            }
            Object next = iterator.next();
            if (((ContextHolder2) next).INSTANCE_PROJECTION == kind) {
                return (ContextHolder2) next;
            }
        }
    }

    @Override // app.launcher.Matcher3
    public final boolean matches(ChangeType kind) {
        ContextHolder2 itemSelection = findItem(kind);
        Object obj = this.enabledStates.get(itemSelection);
        // A setting must have been set before matches is asked about it; otherwise this throws.
        if (obj == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        if (((Boolean) obj).booleanValue()) {
            // Each check runs only when its FeatureFlags switch is on. A missing
            // POST_NOTIFICATIONS grant alone is enough to return true.
            if (FeatureFlags.postNotifications && !this.context.isGranted("android.permission.POST_NOTIFICATIONS")) {
                return true;
            }
            if (FeatureFlags.channelBlocking && isChannelBlocked(itemSelection.EVENT_PROJECTION)) {
                return true;
            }
            // If neither earlier check applied, the result is true exactly when the app's
            // notifications are switched off as a whole.
            return !this.valueProvider.getNotificationManager().areNotificationsEnabled();
        }
        // A disabled setting never matches, whatever the system state.
        return false;
    }

    public final void setEnabled(ContextHolder2 holder, boolean isEnabled) {
        this.enabledStates.put(holder, Boolean.valueOf(isEnabled));
        // The flag is stored before publishing, so listeners that read it back see the new value.
        this.listener.publish(holder.INSTANCE_PROJECTION, this);
    }

    /** {@link #setEnabled} as the morning mode and the usage breaker call it. */
    public final void set(ContextHolder2 holder, boolean isEnabled) {
        setEnabled(holder, isEnabled);
    }

    /**
     * Same effect as setEnabled.
     */
    public final void setActive(ContextHolder2 holder, boolean isEnabled) {
        setEnabled(holder, isEnabled);
    }

    /**
     * Same effect as setEnabled.
     */
    public final void updateChannel(ContextHolder2 holder, boolean isEnabled) {
        setEnabled(holder, isEnabled);
    }

    public final boolean isChannelBlocked(String id) {
        NotificationManager notificationManager = this.valueProvider.getNotificationManager();
        // Channels exist only from API 26. On older systems the lookup is skipped, and a null or
        // missing channel counts as not blocked.
        NotificationChannel notificationChannelBy = Build.VERSION.SDK_INT >= 26 ? notificationManager.getNotificationChannel(id) : null;
        // Importance 0 is IMPORTANCE_NONE, the level of a channel the user has turned off.
        return notificationChannelBy != null && notificationChannelBy.getImportance() == 0;
    }

    @Override // app.launcher.Matcher3
    public final ActionEvent resolve(ChangeType kind, ContinuationOwner context) {
        ContextHolder2 itemSelection = findItem(kind);
        Trigger5 trigger5 = new Trigger5(this, 5, itemSelection);
        // The action uses the setting's EVENT_BASIC_PROJECTION text and the bell-off icon.
        // Trigger5 is built around this object and the setting.
        return ConnectionProvider.buildAction(this.notificationBuilder, context, itemSelection.EVENT_BASIC_PROJECTION, null, 0, null, R.drawable.ic_ip_act_bell_off, 0, trigger5, 220);
    }
}
