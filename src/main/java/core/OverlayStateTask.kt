package core

import dralalio.launcher.ui.HomeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine that brings the home screen's status bar in line with the overlay state when it is created. */
class OverlayStateTask(
    private val activity: HomeActivity,
    private val overlayController: OverlayController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // an overlay that takes the whole screen makes the home screen full screen while it shows
        activity.isFullscreen = overlayController.visibilityChanges.value == true &&
            overlayController.stateChanges.value is ModalOverlay
        activity.updateStatusBarVisibility()
    }
}
