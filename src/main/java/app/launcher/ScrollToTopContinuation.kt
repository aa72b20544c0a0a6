/*
 * After a 100 ms pause, has the owner's widget manager, cast to ActivityLauncher2, perform
 * SMOOTH_SCROLL_TO_TOP.
 */
package app.launcher

import kotlinx.coroutines.delay

internal class ScrollToTopContinuation(
    private val owner: HomeFragment,
) {
    suspend operator fun invoke() {
        delay(100)
        (owner.widgetManager as ActivityLauncher2).minVersion.perform(ActionType.SMOOTH_SCROLL_TO_TOP)
    }
}
