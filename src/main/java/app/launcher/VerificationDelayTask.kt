package app.launcher

import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.delay

/**
 * Task that keeps the verification animation on screen for a minimum time
 * before hiding it.
 */
class VerificationDelayTask(
    activity: PurchaseProActivity,
    config: PurchaseScreenConfig
) : PurchaseTaskBase(
    activity = activity,
    config = config,
    animationMessageRes = R.string.purchase_loading_verification
) {
    
    companion object {
        // Minimum time to show verification
        private const val MIN_VERIFICATION_DISPLAY_TIME_MS = 3000L
    }
    
    private val startTime = System.currentTimeMillis()
    
    override suspend fun executeTask() {
        // Wait out the rest of the minimum animation display time
        val elapsedTime = System.currentTimeMillis() - startTime
        val remainingTime = MIN_VERIFICATION_DISPLAY_TIME_MS - elapsedTime
        
        delay(remainingTime)
        
        hideAnimationUI()
    }
    
}
