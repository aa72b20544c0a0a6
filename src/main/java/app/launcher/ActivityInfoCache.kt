package app.launcher

import android.content.pm.LauncherActivityInfo

/** The launcher activities looked up through [monitor], kept by component and profile. */
class ActivityInfoCache(private val monitor: LauncherAppsMonitor) {
    private val infos = HashMap<UserComponent, LauncherActivityInfo>()

    @Synchronized
    fun getActivityInfo(key: UserComponent): LauncherActivityInfo? {
        infos[key]?.let { return it }
        val info = monitor.findActivity(ComponentKey(key.component, key.user)) ?: return null
        infos[key] = info
        return info
    }
}
