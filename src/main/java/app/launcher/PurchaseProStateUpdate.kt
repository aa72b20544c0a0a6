/*
 * Syncs the purchase screen with the controller's current purchase state under a lock. When the
 * state changes, it animates the current banner and derives a locked or unlocked status from the
 * billing gateway's pro state. It then toggles the opaque background, swaps the lifecycle
 * controller for one matching that status, and builds a new banner. The banner's content is bound
 * after the lock is released, whether or not anything changed.
 */
package app.launcher

import android.view.View
import app.launcher.PurchaseStatus.LOCKED
import app.launcher.PurchaseStatus.NONE
import app.launcher.PurchaseStatus.UNLOCKED
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.withLock
import org.koin.android.ext.android.getKoin

suspend fun PurchaseProActivity.updatePurchaseProState() {
  // The whole compare-and-update runs under withLock, so concurrent calls cannot interleave
  // between reading and writing purchaseState.
  lifecycleScope.withLock {
    val newState = purchaseController.purchaseState
    val oldState = purchaseState
    // Equal states skip all work, so repeated calls only rebind the existing banner.
    if (oldState != newState) {
      purchaseState = newState
      // animate the resolution
      activeBanner?.let { banner -> suspendCoroutineUninterceptedOrReturn<Any?> { banner.animateOverlay(it) } }
      // update the activity if necessary
      val newStatus =
        if ((purchaseController.billingGateway as ProBadgeController).getProState().active) UNLOCKED else LOCKED
      if (purchaseStatus != newStatus) {
        when (newStatus) {
          NONE -> {
            // bring it up
            opaqueBackgroundView.visibility = View.VISIBLE
          }
          else -> {
            // bring it down
            opaqueBackgroundView.visibility = View.GONE
          }
        }
        purchaseStatus = newStatus
        // tear down the old status controller and install one for the new status
        lifecycleController?.onStop()
        lifecycleController?.doCreate()
        // The status ordinal picks the controller: 0 installs none, while 2 and 3 both build
        // PurchaseProScreen and differ only in the boolean flag.
        lifecycleController = when (newStatus.ordinal) {
          0 -> null
          1 -> UnlockedPurchaseView(
            this,
            purchaseController.accountSession,
            getKoin().get<Cache>() as BillingRepository,
            getKoin().get()
          )
          2 -> PurchaseProScreen(
            this,
            false,
            getKoin().get(),
            purchaseController.analyticsService
          )
          3 -> PurchaseProScreen(
            this,
            true,
            getKoin().get(),
            purchaseController.analyticsService
          )
          else -> throw NoWhenBranchMatchedException()
        }
        lifecycleController?.resumeCreate()
        lifecycleController?.onResume()
      }
      // recreate the active presenter
      activeBanner = PurchaseProActivity.createBanner(this, newState)
    }
  }
  activeBanner?.bindContent()
}
