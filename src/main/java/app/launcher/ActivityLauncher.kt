package app.launcher

import dralalio.launcher.ui.HomeActivity

class ActivityLauncher(
    private val activity: HomeActivity,
    private val dataProvider: HomeScrollViewModel,
) {
    suspend fun run() {
        val minVersion = (activity.launcher as ActivityTracker).minVersion
        val block = LauncherActionContinuation(activity, 4, dataProvider)
        // Collecting never completes normally
        minVersion.collect(block)
    }
}
