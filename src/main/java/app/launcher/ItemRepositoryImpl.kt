package app.launcher

/** Does the work of an item entry's action (off the main thread, see [RepositoryWorkCoroutine]). */
interface ItemRepositoryImpl {
    suspend fun runEntryWork(entry: ItemEntry)
}
