package app.launcher

/** Something whose data can be reloaded; [refresh] may fail with a database error. */
interface BroadcastExecutor {
    suspend fun refresh()
}
