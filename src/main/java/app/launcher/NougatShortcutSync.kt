package app.launcher

import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A sync of the app shortcuts of [packages] (Android 7.1+): the shortcuts LauncherApps lists for each package
 * that the Shortcut table does not hold yet are stored there (the shortcut picker lists the stored ones).
 */
class NougatShortcutSync(
    @JvmField val full: Boolean,
    @JvmField val fromRestore: Boolean,
    @JvmField val packages: Set<PackageUserKey>,
    @JvmField val database: Database,
    @JvmField val scope: CoroutineScope,
    @JvmField val iconLoader: Builder,
    @JvmField val settings: LauncherSettings,
    @JvmField val launcherChecker: UserProfileManager,
    @JvmField val transactions: EmptyMarker,
) {
    init {
        scope.launch(Dispatchers.IO) {
            val dao = database.getFeedDao()
            val monitor = settings as LauncherAppsMonitor
            for (key in packages) {
                val user = launcherChecker.getUserHandleForSerialNumber(key.userSerial) ?: continue
                for (shortcut in LauncherAppsMonitor.queryShortcuts(monitor, monitor.apiLevel, key.packageName, user, null, 24)) {
                    val info = (shortcut as ShortcutWrapper).info
                    if (dao.getShortcutByKey(key.userSerial, key.packageName, info.id) == null) {
                        dao.storeAppShortcut(info)
                    }
                }
            }
        }
    }
}
