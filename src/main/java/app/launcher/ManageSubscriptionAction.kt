/*
 * Opens the store page for managing subscriptions. It queries purchases and picks the first one
 * whose sku passes CollectionUtils.isValid. If that query fails, the exception goes to the store's
 * error handler instead.
 */
package app.launcher

import android.content.Intent
import android.net.Uri
import android.view.View
import b.SubscriptionGate

internal class ManageSubscriptionAction(
    private val store: ProPurchaseManager,
    private val view: View
) {
    suspend operator fun invoke() {
        val gate = store.billingRepository as SubscriptionGate
        val result = gate.queryPurchases()

        result.onSuccess { purchases ->
            val active = purchases.filter { CollectionUtils.isValid(it.sku) }
            val sku = active.firstOrNull()?.sku
            // An empty or missing sku falls back to the general subscriptions page without a sku
            // parameter.
            val url = if (!sku.isNullOrEmpty()) {
                "https://play.google.com/store/account/subscriptions?sku=$sku&package=com.example.launcher"
            } else {
                "https://play.google.com/store/account/subscriptions"
            }
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).launch(
                store.context,
                view,
            )
        }

        val e = result.exceptionOrNull() as Exception?
        if (e != null) (store.errorHandler as ActionErrorSink).handle(e, null)
    }
}
