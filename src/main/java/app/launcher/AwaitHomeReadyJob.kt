/*
 * Suspends until the activity's ready state returns from awaitReady, with failure allowed.
 */
package app.launcher

import dralalio.launcher.ui.HomeActivity

object AwaitHomeReadyJob {
    suspend fun run(activity: HomeActivity) {
        activity.readyState().awaitReady(resumed = false, failureAllowed = true)
    }
}
