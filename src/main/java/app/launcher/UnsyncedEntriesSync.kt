package app.launcher

import dralalio.launcher.savesystem.Database
import kotlin.coroutines.Continuation

/** Emits an action for each entry that is not locked and not already in the preference feed. */
internal suspend fun syncUnsyncedEntries(source: DatabaseSource, invoker: SuspendInvoker) {
    val synced = (source.helper as AppList).preferenceFeed.getAll()
    val unsynced = PlaytimeStatistics(source.holder as Database, source.dataFactory).results.filterIsInstance<IconTarget>()
        .filter { !it.isPrivateSpaceLocked() && it !in synced }
    invoker.invoke(unsynced.map { ShortcutAction3(source.context, it, 6, 1) })
}

/** The flow body of [DatabaseSource]'s mode 0: hands the unsynced entries to the collector it is started with. */
class UnsyncedEntriesSync(
    private val source: DatabaseSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SuspendInvoker) -> Unit {
    override suspend fun invoke(invoker: SuspendInvoker) = syncUnsyncedEntries(source, invoker)
}
