package app.launcher

import android.content.pm.ApplicationInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo

// What PopupWidgetPresenter.loadState loads (on the IO dispatcher) for the screen of a picked tile.

/** The installed app behind [target] for its user, or null when it is not installed there. */
fun loadWidgetInfo(target: IconTarget): ApplicationInfo? {
    val launcherApps = target.context.getSystemService(LauncherApps::class.java) ?: return null
    return try {
        launcherApps.getApplicationInfo(target.userKey.packageName, 0, target.userKey.user)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}

/** The shortcuts that [app] publishes. */
fun loadShortcutsBlock(app: AlertCollection): List<ShortcutInfo> =
    queryAppShortcuts(app.context, app.userKey.packageName, app.userKey.user)
