/*
 * Restores purchases through the billing repository cast to SubscriptionGate and shows a long
 * toast saying whether any came back; a BrException goes to the error handler.
 */
package app.launcher

import b.SubscriptionGate

import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.util.exception.BrException

internal suspend fun ProPurchaseManager.restorePurchases() {
    try {
        val restored = (billingRepository as SubscriptionGate).restorePurchases()
        val resId = if (restored) R.string.purchases_restored else R.string.error_no_purchases_restored
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show()
    } catch (e: BrException) {
        (errorHandler as ErrorHandler).handle(e, null)
    }
}
