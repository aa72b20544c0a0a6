/*
 * Runs one lifecycle step of a NotificationListener, chosen by the action code given at
 * construction. Code 0 sets up registrations, 1 tears them down, 2 handles connection, and any
 * other value handles disconnection. The steps share state held on the listener: its static
 * instance, connected flag, notification registry, media session tracker and summary notifier.
 * Case 1 and the default case undo what cases 0 and 2 set up.
 */
package app.launcher;

import android.media.session.MediaSessionManager;

import dralalio.launcher.notification.NotificationListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

public final class NotificationListenerTask implements Runnable {
    public final int action;
    public final NotificationListener listener;

    public NotificationListenerTask(NotificationListener notificationListener, int i) {
        this.action = i;
        this.listener = notificationListener;
    }

    @Override
    public final void run() {
        MediaSessionTracker mediaSessionTracker2 = null;
        MediaSessionTracker mediaSessionTracker3 = null;
        NotificationListener listener = this.listener;
        switch (this.action) {
            case 0:
                // Registers the listener with preferences, the feed and the settings cache
                AppInitializer.initialize(listener.getApplicationContext());
                listener.getPreferences().registerOnSharedPreferenceChangeListener(listener);
                // The tracker built here, on the listener's main handler, is the one that the
                // connect and disconnect steps later use.
                listener.mediaSessionTracker = new MediaSessionTracker(listener, listener.mainHandler);
                AppList feedManager = (AppList) listener.getGroupManager();
                feedManager.addListener(listener);
                // summaryController comes from popularFeed on the same group manager the listener
                // just joined.
                listener.summaryController = ((AppList) listener.getGroupManager()).popularFeed;
                ((PermissionManager) listener.getPermissionManager()).cache.register(listener);
                return;
            case 1:
                // Undoes the registrations of case 0
                listener.getPreferences().unregisterOnSharedPreferenceChangeListener(listener);
                // The summary notifier is released with false and then cleared, so a later setup
                // starts without one.
                KeyStore batchNotificationManager = listener.summaryNotifier;
                if (batchNotificationManager != null) {
                    batchNotificationManager.release(false);
                }
                listener.summaryNotifier = null;
                ((AppList) listener.getGroupManager()).removeListener(listener);
                ((PermissionManager) listener.getPermissionManager()).cache.remove(listener);
                NotificationListener.instance = null;
                return;
            // On connection the static instance is held only through a WeakReference, which keeps
            // the static field from holding the listener strongly.
            case 2:
                // The listener got connected
                NotificationListener.instance = new WeakReference<>(listener);
                listener.connected = true;
                MediaSessionTracker mediaSessionTracker4 = listener.mediaSessionTracker;
                if (mediaSessionTracker4 != null) {
                    mediaSessionTracker3 = mediaSessionTracker4;
                }
                mediaSessionTracker3.connect();
                // Active notifications are loaded first. If a dots controller exists, it is then
                // marked as having access and every registry entry is replayed to its observers.
                listener.loadActiveNotifications();
                NotificationDotsController notificationDotsController = NotificationListener.controller;
                if (notificationDotsController != null) {
                    notificationDotsController.hasListenerAccess = true;
                    for (Map.Entry entry : (Iterable<? extends Map.Entry>) listener.notificationRegistry) {
                        ArrayList items = notificationDotsController.listeners.items;
                        if (!items.isEmpty()) {
                            // Observers are walked from the last index down to the first, and each
                            // one is given the entry's key, its group and true.
                            for (int i = items.size() - 1; i >= 0; i--) {
                                ((NotificationObserver) items.get(i)).onNotificationChanged(
                                        (IconKey) entry.getKey(), (AlertGroup) entry.getValue(), true);
                            }
                        }
                    }
                    ListenerHolder listenerHolder = notificationDotsController.target;
                    if (listenerHolder != null) {
                        // Three change types go to the holder's bus in this order: no permission,
                        // enable dots, listener broken.
                        listenerHolder.bus.post(ChangeType.NOTIFICATION_NO_PERMISSION, listenerHolder);
                        listenerHolder.bus.post(ChangeType.NOTIFICATION_ENABLE_DOTS, listenerHolder);
                        listenerHolder.bus.post(ChangeType.NOTIFICATION_LISTENER_BROKEN, listenerHolder);
                    }
                    // The controller is installed as the handler only after the replay and the
                    // posts.
                    listener.setNotificationHandler(notificationDotsController);
                }
                listener.updateSummaryBatching(false);
                return;
            default:
                // The listener got disconnected
                NotificationListener.instance = null;
                // Disconnect clears the connected flag and the registry, so no stale entries stay
                // after the connection is lost.
                listener.connected = false;
                listener.notificationRegistry.clear();
                MediaSessionTracker mediaSessionTracker5 = listener.mediaSessionTracker;
                if (mediaSessionTracker5 != null) {
                    mediaSessionTracker2 = mediaSessionTracker5;
                }
                MediaSessionManager mediaSessionManager = mediaSessionTracker2.sessionManager;
                // The session listener is removed only when a session manager exists. The
                // callback, controller and session list are then reset regardless.
                if (mediaSessionManager != null) {
                    mediaSessionManager.removeOnActiveSessionsChangedListener(mediaSessionTracker2.sessionListener);
                }
                mediaSessionTracker2.callback = null;
                mediaSessionTracker2.updateController(null);
                mediaSessionTracker2.updateSessions(java.util.Collections.emptyList());
                return;
        }
    }
}
