package app.launcher

import android.content.pm.LauncherActivityInfo

/** A shortcut that an app's config activity creates (ACTION_CREATE_SHORTCUT), listed among the items to add. */
open class ShortcutConfigItem(
    key: IconKey,
    label: String,
    /** The app's shortcut config activity. */
    @JvmField val configActivity: LauncherActivityInfo,
) : LauncherItem(key, label) {
    /** The package and user profile that offer the shortcut. */
    val packageUser: IconKey get() = key
}

/** A config-activity shortcut of another profile, configured through LauncherApps. */
class ShortcutConfigActivityItem(
    key: IconKey,
    label: String,
    configActivity: LauncherActivityInfo,
) : ShortcutConfigItem(key, label, configActivity) {
    val activityInfo: LauncherActivityInfo get() = configActivity
}
