package app.launcher

import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope

/** What a sync of the pinned app shortcuts ([NougatShortcutSync]) needs. */
class ShortcutSyncDependencies(
    @JvmField val database: Database,
    @JvmField val scope: CoroutineScope,
    @JvmField val iconLoader: ShortcutIconLoader,
    @JvmField val settings: LauncherSettings,
    @JvmField val launcherChecker: DefaultLauncherChecker,
    @JvmField val transactions: TransactionRunner,
)
