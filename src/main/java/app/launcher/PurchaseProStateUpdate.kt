package app.launcher

import android.view.View
import app.launcher.PurchaseStatus.LOCKED
import app.launcher.PurchaseStatus.NONE
import app.launcher.PurchaseStatus.UNLOCKED
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.sync.withLock

suspend fun PurchaseProActivity.updatePurchaseProState() {
  lifecycleScope.withLock {
    val newState = purchaseController.purchaseState
    val oldState = purchaseState
    if (oldState != newState) {
      purchaseState = newState
      // animate the resolution
      activeBanner?.animateOverlay()
      // update the activity if necessary
      val newStatus =
        if (newState == UnknownState) UNLOCKED else LOCKED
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
        lifecycleController = when (newStatus.ordinal) {
          0 -> null
          1 -> FeatureStatusController(
            this,
            featureStatusArgs.model,
            featureStatusArgs.settings,
            featureStatusArgs.listener
          )
          2 -> PurchaseStatusController(
            this,
            false,
            purchaseStatusArgs.billing,
            purchaseStatusArgs.listener
          )
          3 -> PurchaseStatusController(
            this,
            true,
            purchaseStatusArgs.billing,
            purchaseStatusArgs.listener
          )
          else -> throw NoWhenBranchMatchedException()
        }
        lifecycleController?.doStart()
        lifecycleController?.onResume()
      }
      // recreate the active presenter
      activeBanner = createPresenter(newState)
    }
  }
  activeBanner?.bindContent()
}
