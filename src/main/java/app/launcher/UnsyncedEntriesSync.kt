package app.launcher

import dralalio.launcher.savesystem.Database

/** Emits an action for each entry that is not locked and not already in the preference feed. */
internal suspend fun syncUnsyncedEntries(source: DatabaseSource, invoker: SuspendInvoker) {
    val synced = (source.helper as AppList).preferenceFeed.getAll()
    val unsynced = PlaytimeStatistics(source.holder as Database, source.dataFactory).results
        .filter { !it.isPrivateSpaceLocked && it !in synced }
    invoker.invoke(unsynced.map { ShortcutAction3(source.context, it, 6, 1) })
}
