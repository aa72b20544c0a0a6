/*
 * Immutable bundle of launcher dependencies: a context, preferences, screen and scroll holders,
 * decoration sizing, feed apps, a bridge, a marker and a coroutine scope. It implements DockState
 * and FeedDependencies. equals, hashCode and toString each cover all nine fields in constructor
 * order. The static initialize method takes a context but does not use it. It only calls
 * CrashlyticsComponentHolder.getInstance().
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class Payload implements DockState, FeedDependencies {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final ItemHolder screenManagerLazy;
    public final ItemHolder scrollManagerLazy;
    public final WidgetSizer screenDecorationsManager;
    public final AppList feedRepository;
    public final LauncherBridge dimensionsManager;
    public final Marker10 notificationHsiManager;
    public final TaskScope coroutineScope;

    public Payload(Context context, SharedPreferences sharedPreferences, ItemHolder screenManagerLazy, ItemHolder scrollManagerLazy, WidgetSizer screenDecorationsManager, AppList feedRepository, LauncherBridge dimensionsManager, Marker10 notificationHsiManager, TaskScope coroutineScope) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.screenManagerLazy = screenManagerLazy;
        this.scrollManagerLazy = scrollManagerLazy;
        this.screenDecorationsManager = screenDecorationsManager;
        this.feedRepository = feedRepository;
        this.dimensionsManager = dimensionsManager;
        this.notificationHsiManager = notificationHsiManager;
        this.coroutineScope = coroutineScope;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Payload)) {
            return false;
        }
        Payload payload = (Payload) other;
        // Fields are compared with their own equals methods in declaration order, and the first
        // mismatch stops the check. A null field in this object throws NullPointerException
        // instead of returning false.
        return this.context.equals(payload.context) && this.sharedPreferences.equals(payload.sharedPreferences) && this.screenManagerLazy.equals(payload.screenManagerLazy) && this.scrollManagerLazy.equals(payload.scrollManagerLazy) && this.screenDecorationsManager.equals(payload.screenDecorationsManager) && this.feedRepository.equals(payload.feedRepository) && this.dimensionsManager.equals(payload.dimensionsManager) && this.notificationHsiManager.equals(payload.notificationHsiManager) && this.coroutineScope.equals(payload.coroutineScope);
    }

    public final int hashCode() {
        // This is the usual 31-multiplier fold, starting at context and adding coroutineScope
        // last. Example with two fields: hashes 2 and 3 give 2*31+3 = 65. The next field's hash is
        // then added to 65*31.
        return this.coroutineScope.hashCode() + ((this.notificationHsiManager.hashCode() + ((this.dimensionsManager.hashCode() + ((this.feedRepository.hashCode() + ((this.screenDecorationsManager.hashCode() + ((this.scrollManagerLazy.hashCode() + ((this.screenManagerLazy.hashCode() + ((this.sharedPreferences.hashCode() + (this.context.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "Payload(context=" + this.context + ", sharedPreferences=" + this.sharedPreferences + ", screenManagerLazy=" + this.screenManagerLazy + ", scrollManagerLazy=" + this.scrollManagerLazy + ", screenDecorationsManager=" + this.screenDecorationsManager + ", feedRepository=" + this.feedRepository + ", dimensionsManager=" + this.dimensionsManager + ", notificationHsiManager=" + this.notificationHsiManager + ", coroutineScope=" + this.coroutineScope + ")";
    }

    /** Starts the process's crash reporting (Firebase's start in the shipped app; here the on-device core). */
    public static void initialize(Context context) {
        // The returned instance is discarded, so this call matters only for what getInstance does
        // when it runs.
        CrashlyticsComponentHolder.getInstance();
    }
}
