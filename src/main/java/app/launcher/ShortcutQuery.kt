package app.launcher

import android.content.pm.LauncherApps

/** Which shortcuts a shortcut request asks the system for, as LauncherApps.ShortcutQuery match flags. */
enum class ShortcutQuery(@JvmField val flags: Int) {
    ALL(
        LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC or
            LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST or
            LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED
    ),
}
