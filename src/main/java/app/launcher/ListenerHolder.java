package app.launcher;

import dralalio.launcher.notification.NotificationListener;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/** Holds the notification-listener tips: posted on its bus for the listener-state ChangeTypes. */
public final class ListenerHolder implements Matcher3 {
    public final EventBus bus;
    /** The same bus under the name other callers read. */
    public final EventBus eventBus;
    public final CoroutineScope scope;

    public ListenerHolder(EventBus bus, CoroutineScope scope) {
        this.bus = bus;
        this.eventBus = bus;
        this.scope = scope;
    }

    /** The notification digest (the container's), which shows the broken listener's dialogs. */
    public final NotificationDigest getDigest() {
        return (NotificationDigest) ((Injector) DelayHelper.getKoinInstance().scopeRegistry.rootScope)
                .get(ProviderKeys.keyOf(NotificationDigest.class), null, null);
    }

    /** The notification onboarding's action: opens the notification settings (repairing a broken listener first); the tip goes. */
    public final void clear() {
        CoroutineLauncher.launch(scope, null, 0, new AwaitSuspend(this), 3);
        ((OnboardingManager) getDigest().getPrefs()).setFlag(true, 16L);
    }

    /** Whether the tip of the type applies, from the dots controller's state; without a controller none does. */
    @Override
    public boolean matches(ChangeType changeType) {
        NotificationDotsController controller = NotificationListener.controller;
        if (controller == null) {
            return false;
        }
        boolean dots = controller.notificationDotsEnabled;
        boolean access = controller.isListenerEnabledInSettings();
        if (changeType == ChangeType.NOTIFICATION_NO_PERMISSION) {
            return dots && !access;
        }
        if (changeType == ChangeType.NOTIFICATION_ENABLE_DOTS) {
            return access && !dots;
        }
        if (changeType == ChangeType.NOTIFICATION_LISTENER_BROKEN) {
            // Access is granted and dots are on, but the listener is not connected
            return !controller.isListenerReady();
        }
        return false;
    }

    /** The tip's action: turning the dots on, or the notification settings (which repair a broken listener). */
    @Override
    public ActionEvent resolve(ChangeType changeType, ContinuationOwner continuationOwner) {
        if (changeType == ChangeType.NOTIFICATION_ENABLE_DOTS) {
            return new ActionEvent((first, second) -> {
                NotificationDotsController controller = NotificationListener.controller;
                if (controller != null) {
                    CommonHelpers.putBooleanPref(controller.preferences, "dralalio.launcher.key.NOTIFICATION_DOTS", true);
                }
                return Unit.INSTANCE;
            });
        }
        return new ActionEvent((first, second) -> {
            CoroutineLauncher.launch(scope, null, 0, new AwaitSuspend(this), 3);
            return Unit.INSTANCE;
        });
    }
}
