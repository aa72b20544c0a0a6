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
class ClockProvider(context: Context) : BroadcastReceiver() {

    class Listeners {
        private val items = CopyOnWriteArrayList<BroadcastListener>()

        fun addListener(listener: BroadcastListener) {
            items.addIfAbsent(listener)
        }

        fun remove(listener: Any?) {
            items.remove(listener)
        }

        fun dispatch(intent: Intent, action: String) {
            for (listener in items) listener.onReceive(intent, action)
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
        context.registerReceiver(this, filter)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        listeners.dispatch(intent, action)
    }
}
