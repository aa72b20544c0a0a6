package app.launcher

import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope

/** What a sync of the pinned app shortcuts ([NougatShortcutSync]) needs. */
class ShortcutSyncDependencies(
    @JvmField val database: Database,
    @JvmField val scope: CoroutineScope,
    @JvmField val iconLoader: Builder,
    @JvmField val settings: LauncherSettings,
    @JvmField val launcherChecker: UserProfileManager,
    @JvmField val transactions: EmptyMarker,
)
