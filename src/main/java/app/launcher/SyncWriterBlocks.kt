package app.launcher

import java.util.concurrent.Callable

/**
 * The IO part of [SyncWriter.mergeAndSave]: [callback] makes its changes through [tracker] in one
 * database transaction, with the repository locked; then the rows of the removed items are deleted
 * and their leftovers cleaned up. Returns what [callback] returned.
 */
internal fun saveBlock(
    repository: ItemRepository,
    callback: ActionFunction,
    tracker: ChangeTracker,
    writer: SyncWriter,
    result: SyncResult,
): Any? {
    val saved = repository.database.runInTransaction(Callable {
        synchronized(repository) { callback.invoke(tracker) }
    })
    writer.saveChanges(result)
    writer.replaceEntries(result)
    return saved
}

/** The main-thread part of [SyncWriter.mergeAndSave]: tells the repository's listeners what changed. */
internal fun itemInfoChangedBlock(writer: SyncWriter, result: SyncResult, type: Int) {
    ItemInfoChangedContinuation(writer, result, type, null).invokeSuspend(Unit)
}
