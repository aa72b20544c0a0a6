/*
 * Posts a new ActivityCollector to the home activity's loading state; launcherType must be an
 * ActivityLauncher2 or the cast throws.
 */
package app.launcher

import dralalio.launcher.ui.HomeActivity

class ActivityStateUpdate(val activity: HomeActivity) {
    suspend operator fun invoke() {
        val elect = activity.launcherType as ActivityLauncher2
        val singleValue = elect.loadingState
        val collector = ActivityCollector(activity, 0)
        singleValue.postState(collector)
    }
}
