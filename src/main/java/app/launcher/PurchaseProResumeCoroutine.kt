/*
 * Waits 800 ms, then marks the activity started and restarts purchase observation.
 */
package app.launcher

import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.delay

suspend fun PurchaseProResumeCoroutine(proActivity: PurchaseProActivity) {
    delay(800L)

    proActivity.isStarted = true
    proActivity.purchaseController.restartObserving()
}
