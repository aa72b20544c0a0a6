/*
 * Keeps the notification-dots setting and the state of the notification listener service in step,
 * and fans notification events out to registered observers. The constructor reads the preference,
 * subscribes to preference changes and the host's event list, and starts a
 * NotificationListenerReenabler coroutine when the listener should be running but is not. attach
 * and detach link or unlink this object through NotificationListener's static controller. Badge
 * lookups read groups from the connected listener's NotificationRegistry.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import dralalio.launcher.notification.NotificationListener;

import java.util.ArrayList;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

public final class NotificationDotsController implements SharedPreferences.OnSharedPreferenceChangeListener, ClockListener, Tagged, NotificationHandler, DrawerController, core.BadgeRepository {
   public static final NotificationDotsCompanion Companion = new NotificationDotsCompanion();
   public final Context context;
   /**
    * Holds the last isListenerReady result; it is recomputed in the constructor and whenever the
    * dots preference changes.
    */
   public boolean hasListenerAccess;
   public final ObserverList listeners;
   /**
    * Cached copy of the dots preference, defaulting to false, and refreshed only in
    * onSharedPreferenceChanged.
    */
   public boolean notificationDotsEnabled;
   public final SharedPreferences preferences;
   public final CoroutineScope scope;
   /**
    * Optional holder whose eventBus receives change events; while it is null, preference changes
    * post nothing.
    */
   public ListenerHolder target;

   public NotificationDotsController(Context context, SharedPreferences preferences, Marker20 host, CoroutineScope scope) {
      this.context = context;
      this.preferences = preferences;
      this.scope = scope;
      this.listeners = new ObserverList();
      // The flag must be read before isListenerReady runs below, since that check depends on it.
      this.notificationDotsEnabled = preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false);
      ((ActivityLauncher2)host).pendingEvents.observers.add(this);
      preferences.registerOnSharedPreferenceChangeListener(this);
      this.hasListenerAccess = this.isListenerReady();
      if(!this.hasListenerAccess) {
         NotificationListenerReenabler reenabler = new NotificationListenerReenabler(this, null);
         CoroutineLauncher.launch(scope, null, 0, reenabler, 3);
      }

   }

   /**
    * True only when a listener instance is connected and the system settings also list it as
    * enabled.
    */
   public final boolean isListenerActive() {
      NotificationListener.Companion.getClass();
      boolean active;
      if(NotificationListenerHolder.getListener() != null && this.isListenerEnabledInSettings()) {
         active = true;
      } else {
         active = false;
      }

      return active;
   }

   /** Dismisses the notification through the connected listener (a popup card's "clear all"). */
   @Override
   public final void dismiss(AlertEntry entry) {
      NotificationListener listener = NotificationListenerHolder.getListener();
      if(listener != null) {
         // The notification's key tells the system which posted notification to cancel; with no
         // connected listener nothing happens.
         listener.cancelNotification(entry.statusBarNotification.getKey());
      }
   }

   /**
    * The static controller lets a listener connecting later find this object; an already connected
    * listener gets this as its handler at once.
    */
   @Override
   public final void attach() {
      NotificationListener.Companion.getClass();
      NotificationListener.controller = this;
      NotificationListener listener = NotificationListenerHolder.getListener();
      if(listener != null) {
         listener.setNotificationHandler(this);
      }

   }

   /**
    * Forwards a change to every observer, from last index to first.
    */
   @Override
   public final void onNotificationChanged(IconKey key, AlertGroup group, boolean refresh) {
      ArrayList items = this.listeners.items;
      if(!items.isEmpty()) {
         int next = items.size() - 1;
         if(next >= 0) {
            int index = next;

            // Walking down from the last index means an observer that removes itself during its
            // callback does not shift the ones still to be called; with three observers the order
            // is 2, 1, 0.
            do {
               next = index - 1;
               ((NotificationObserver)items.get(index)).onNotificationChanged(key, group, refresh);
               index = next;
            } while(next >= 0);
         }
      }

   }

   /**
    * Reads the system's list of enabled listener components and checks it for this app's
    * NotificationListener in both long and short flattened form; a missing setting yields false.
    */
   public final boolean isListenerEnabledInSettings() {
      Context context = this.context;
      String enabledListeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
      boolean enabled = false;
      if(enabledListeners != null) {
         ComponentName component = new ComponentName(context, NotificationListener.class);
         if(Strings2.contains(enabledListeners, component.flattenToString(), false) || Strings2.contains(enabledListeners, component.flattenToShortString(), false)) {
            enabled = true;
         }
      }

      return enabled;
   }

   // True when no attempt to bring the notification listener back is needed.
   public final boolean isListenerReady() {
      NotificationListener.Companion.getClass();
      boolean ready;
      // Only one case reports not ready: dots on, listener enabled in settings, yet no listener
      // instance connected.
      if(NotificationListenerHolder.getListener() != null || !this.notificationDotsEnabled || !this.isListenerEnabledInSettings()) {
         ready = true;
      } else {
         ready = false;
      }

      return ready;
   }

   /**
    * Same reverse walk as onNotificationChanged, passing media data to each observer.
    */
   public final void notifyListeners(MediaData data) {
      ArrayList items = this.listeners.items;
      if(!items.isEmpty()) {
         int next = items.size() - 1;
         if(next >= 0) {
            int index = next;

            do {
               next = index - 1;
               ((NotificationObserver)items.get(index)).notifyListeners(data);
               index = next;
            } while(next >= 0);
         }
      }

   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
      // Only the dots key matters; changes to other keys are ignored.
      if(Objects2.areEqual(key, "dralalio.launcher.key.NOTIFICATION_DOTS")) {
         this.notificationDotsEnabled = this.preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false);
         ListenerHolder holder = this.target;
         if(holder != null) {
            ChangeType noPermission = ChangeType.NOTIFICATION_NO_PERMISSION;
            EventBus eventBus = holder.eventBus;
            // Three events are posted in this fixed order so subscribers can update permission,
            // dots and broken-listener state.
            eventBus.post(noPermission, holder);
            eventBus.post(ChangeType.NOTIFICATION_ENABLE_DOTS, holder);
            eventBus.post(ChangeType.NOTIFICATION_LISTENER_BROKEN, holder);
         }

         // Readiness is recomputed after the new flag value is stored, so turning dots on can
         // start a reenable attempt.
         this.hasListenerAccess = this.isListenerReady();
         if(!this.hasListenerAccess) {
            NotificationListenerReenabler reenabler = new NotificationListenerReenabler(this, null);
            CoroutineLauncher.launch(this.scope, null, 0, reenabler, 3);
         }

         NotificationListener.Companion.getClass();
         NotificationListener listener = NotificationListenerHolder.getListener();
         NotificationRegistry registry;
         if(listener != null) {
            registry = listener.notificationRegistry;
         } else {
            registry = null;
         }

         if(registry != null) {
            // Replays every stored notification group to all observers with refresh set, so
            // existing badges redraw for the new setting.
            for(Map.Entry entry : registry) {
               ArrayList items = this.listeners.items;
               if(!items.isEmpty()) {
                  int next = items.size() - 1;
                  if(next >= 0) {
                     int index = next;
                     do {
                        next = index - 1;
                        ((NotificationObserver)items.get(index)).onNotificationChanged((IconKey)entry.getKey(), (AlertGroup)entry.getValue(), true);
                        index = next;
                     } while(next >= 0);
                  }
               }
            }
         }

      }
   }

   /**
    * Clears the static controller and the registry's controller so the connected listener no
    * longer calls back into this object.
    */
   @Override
   public final void detach() {
      NotificationListener.Companion.getClass();
      NotificationListener.controller = null;
      NotificationListener listener = NotificationListenerHolder.getListener();
      if(listener != null) {
         listener.notificationRegistry.controller = null;
         MediaSessionTracker tracker = listener.mediaSessionTracker;
         if(tracker == null) {
            tracker = null;
         }

         tracker.controller = null;
      }

   }

   /**
    * Returns null when dots are off, when no listener is connected, or when the registry has no
    * group for the key.
    */
   public final AlertGroup getDotInfo(IconKey key) {
      AlertGroup group = null;
      boolean enabled = this.notificationDotsEnabled;
      if(!enabled) {
         return null;
      } else {
         NotificationListener.Companion.getClass();
         NotificationListener listener = NotificationListenerHolder.getListener();
         NotificationRegistry registry;
         if(listener != null) {
            registry = listener.notificationRegistry;
         } else {
            registry = null;
         }

         if(registry != null) {
            group = registry.getGroup(key);
         }

         return group;
      }
   }

   /**
    * True whenever a listener is connected; otherwise it depends only on the system settings
    * check.
    */
   public final boolean isListenerAvailable() {
      boolean available;
      label18: {
         NotificationListener.Companion.getClass();
         if(NotificationListenerHolder.getListener() == null) {
            if(this.isListenerEnabledInSettings()) {
               available = true;
            } else {
               available = false;
               break label18;
            }
         }

         available = true;
      }

      return available;
   }

   /**
    * Only AlertCollection items can carry a badge; the group's selected entry is returned just
    * when its count is above 1.
    */
   public final AlertEntry getBadgeForItem(IconTarget item) {
      AlertEntry badge;
      if(!(item instanceof AlertCollection)) {
         badge = null;
      } else {
         AlertGroup group = this.getDotInfo(item.userKey);
         if(group != null) {
            AlertEntry entry = group.selected;
            badge = entry;
            if(entry != null) {
               badge = entry;
               // Example: a count of 3 returns the entry, while a count of 1 returns null.
               if(entry.count <= 1) {
                  badge = null;
               }
            }
         } else {
            badge = null;
         }
      }

      return badge;
   }
}
