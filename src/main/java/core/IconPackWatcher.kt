package core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData
import dralalio.launcher.ui.HomeActivity

/**
 * Watches package changes while active (the icon pack manager is told when an icon pack is installed, updated
 * or removed), and while the home activity is in the foreground when the system stops background receivers.
 */
class IconPackWatcher(
    @JvmField val activity: HomeActivity,
    @JvmField val packageEvents: MutableLiveData<Any?>,
) : BroadcastReceiver() {
    /** Who is told of a package change: the icon pack manager. */
    @JvmField val registry = ArrayList<Any>()
    private var active = false

    fun setActive(active: Boolean) {
        if (this.active == active) return
        this.active = active
        if (active) {
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_PACKAGE_ADDED)
            filter.addAction(Intent.ACTION_PACKAGE_CHANGED)
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
            filter.addAction(Intent.ACTION_PACKAGE_REPLACED)
            filter.addDataScheme("package")
            activity.registerReceiver(this, filter)
        } else {
            activity.unregisterReceiver(this)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val packageName = intent.data?.schemeSpecificPart ?: return
        packageEvents.value = packageName
    }
}
