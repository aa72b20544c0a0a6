/*
 * Asks the parent's launcher tracker for pending events, then has the parent's loader request a
 * review.
 */
package app.launcher

class UsageSyncStep(private val parent: LauncherModule) {
    suspend fun run() {
        parent.launcher.tracker.pendingEvents()
        parent.loader.requestReview()
    }
}
