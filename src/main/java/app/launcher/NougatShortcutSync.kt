package app.launcher

import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope

/**
 * A sync of the pinned app shortcuts of [packages] (Android 7.1+). The constructor takes what the sync
 * needs; the sync itself (reading LauncherApps and writing the Shortcut table) is not written yet.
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
)
