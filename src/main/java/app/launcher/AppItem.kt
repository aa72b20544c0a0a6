package app.launcher

import android.content.pm.LauncherActivityInfo

/** An installed app: one launcher activity in one user profile. Bit 0x1000 of [flags]: its shortcuts are not loaded. */
open class AppItem(
    @JvmField val app: LauncherActivityInfo,
    @JvmField val flags: Int,
) : LauncherItem(IconKey(app.componentName.packageName, app.user), app.label.toString()) {
    /** The app's activity in its user profile. */
    @JvmField val behavior: UserComponent = UserComponent(app.componentName, app.user)

    val appKey: UserComponent
        get() = behavior
}
