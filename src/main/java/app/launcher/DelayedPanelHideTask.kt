/*
 * After four seconds, reapplies default system UI if immersive mode is on, then clears hideJob.
 */
package app.launcher

import dralalio.launcher.ui.ImmersiveActivity
import kotlinx.coroutines.delay

object DelayedPanelHideTask {
    suspend fun ImmersiveActivity.hideDelayed() {
        delay(4000)

        if (immersiveEnabled) updateSystemUiWithDefaults()

        hideJob = null
    }

}
