/*
 * Starts loading by calling loadItems on the holder's item list loader.
 */
package app.launcher

internal suspend fun runSuspendTask(holder: SyncHolder) {
    (holder.listLoader as ItemListLoader).loadItems()
}
