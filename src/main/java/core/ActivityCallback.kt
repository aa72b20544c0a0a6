package core

import dralalio.launcher.ui.HomeActivity

/**
 * Follows the home overlay for the activity: kind 0 gets the overlay's state, kind 1 whether it is shown.
 * An overlay that takes the whole screen makes the home screen full screen while it shows.
 */
class ActivityCallback(private val activity: HomeActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> activity.isFullscreen = value is ModalOverlay
            1 -> if (value != true) activity.isFullscreen = false
            else -> throw IllegalArgumentException("kind $kind")
        }
        activity.updateStatusBarVisibility()
    }
}
