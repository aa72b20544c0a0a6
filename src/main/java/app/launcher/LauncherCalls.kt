package app.launcher

/** Loads the font list again and shows it on the font picker's host (as [StartupTask] does). */
suspend fun Launcher.aquireLock() = ListLoadTask(fontManager, this)
