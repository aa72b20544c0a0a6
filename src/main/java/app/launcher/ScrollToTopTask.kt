/*
 * Asks the gesture controller's drag state to scroll to the top.
 */
package app.launcher

suspend fun scrollToTopTask(gestureController: HomeGestureController) {
    gestureController.dragState.scrollToTop()
}
