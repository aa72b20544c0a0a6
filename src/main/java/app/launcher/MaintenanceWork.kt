package app.launcher

/**
 * The weekly maintenance's work on [maintenanceWorkData] (MaintenanceRunner launches it on the config's scope):
 * the pinned shortcuts are synced with the system's; the data is marked done, or failed with the work's error (which the runner's await then throws).
 */
suspend fun performMaintenanceWork(maintenanceWorkData: Launcher) {
    try {
        (maintenanceWorkData.sender as Footer).syncShortcuts()
        maintenanceWorkData.done.complete(Unit)
    } catch (e: Throwable) {
        maintenanceWorkData.done.completeExceptionally(e)
    }
}

/** Waits until the maintenance work on this data has finished. */
suspend fun Launcher.await() {
    done.await()
}
