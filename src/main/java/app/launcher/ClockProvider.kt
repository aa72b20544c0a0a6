package app.launcher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Receives the system's user profile broadcasts and hands each, with its action, to the listeners.
 * The callers reach the one listener list as [listeners], [scope] and [userManager].
 */
class ClockProvider(context: Context) : BroadcastReceiver(), Account2, AccountStore {

    class Listeners {
        private val items = CopyOnWriteArrayList<BroadcastListener>()

        fun addListener(listener: BroadcastListener) {
            items.addIfAbsent(listener)
        }

        fun remove(listener: Any?) {
            items.remove(listener)
        }

        // The theme managers that follow the wallpaper broadcasts (WallpaperThemeManager).
        private val themeListeners = CopyOnWriteArrayList<ThemeAware>()

        fun register(listener: ThemeAware) {
            themeListeners.addIfAbsent(listener)
        }

        fun dispatch(intent: Intent, action: String) {
            for (listener in items) listener.onReceive(intent, action)
            for (listener in themeListeners) listener.onWallpaperBroadcast(intent, action)
        }
    }

    @JvmField val listeners = Listeners()
    @JvmField val scope = listeners
    @JvmField val userManager = listeners

    init {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_MANAGED_PROFILE_ADDED)
        filter.addAction(Intent.ACTION_MANAGED_PROFILE_REMOVED)
        filter.addAction(UserProfileManager.PROFILE_ADDED)
        filter.addAction(UserProfileManager.PROFILE_REMOVED)
        if (!FeatureFlags.supportsWallpaperColors) {
            // Without wallpaper colour events the theme follows the wallpaper broadcasts.
            filter.addAction("android.intent.action.WALLPAPER_CHANGED")
            filter.addAction("com.google.android.apps.muzei.ACTION_ARTWORK_CHANGED")
        }
        context.registerReceiver(this, filter)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        listeners.dispatch(intent, action)
    }
}

/** The receiver's listeners, as WallpaperThemeManager reaches them from the Account2 it is handed. */
val Account2.homeUpdater: ClockProvider.Listeners
    get() = (this as ClockProvider).listeners

/** The listeners that follow the clock host's lifecycle (WallpaperThemeManager registers there). */
val ClockHostProvider.eventProjection: Notifier
    get() = (this as ClockHost).listeners
