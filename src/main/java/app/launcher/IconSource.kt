package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.graphics.drawable.Drawable
import android.os.UserHandle
import org.koin.core.context.GlobalContext

/** The icon size and factory holder as the container hands it out (what [IconSizeManager] provides). */
interface IconSource {
    fun getIconCache(): IconCreator

    fun getStoredMaxIconSize(): Int

    /** The installed app [packageName] of [user] with its label (the system's launcher apps say it); null when it has none. */
    fun findApp(packageName: String, user: UserHandle): AppInfo? {
        val context = GlobalContext.get().get<Context>()
        val launcherApps = context.getSystemService(LauncherApps::class.java) ?: return null
        val activity = launcherApps.getActivityList(packageName, user).firstOrNull() ?: return null
        return AppInfo(packageName, activity.label?.toString())
    }

    /** The launcher activity [componentName] of the profile [userId] as the system lists it; null when it is not installed there. */
    fun find(componentName: ComponentName?, userId: Int): ActivityEntry? {
        if (componentName == null) return null
        val context = GlobalContext.get().get<Context>()
        val launcherApps = context.getSystemService(LauncherApps::class.java) ?: return null
        // A profile's first uid: user id times the per-user uid range
        val user = UserHandle.getUserHandleForUid(userId * 100000)
        val info = launcherApps.resolveActivity(Intent().setComponent(componentName), user) ?: return null
        return ActivityEntry(info)
    }

    /** A launcher activity; its icon is the system's, badged for work profiles. */
    class ActivityEntry(private val info: LauncherActivityInfo) {
        fun loadIcon(context: Context): Drawable? = info.getBadgedIcon(context.resources.displayMetrics.densityDpi)
    }
}
