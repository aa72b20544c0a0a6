package app.launcher

internal suspend fun runSuspendTask(holder: SyncHolder) {
    holder.loader.load()
}
