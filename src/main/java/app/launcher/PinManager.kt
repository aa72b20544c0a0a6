package app.launcher

import com.android.billingclient.api.Purchase

/**
 * Gives the user's Play purchases (the pro unlock) as loaded from the billing client. The home screen's
 * swipe callback takes it as its [ActionRegistry].
 */
interface PinManager : ActionRegistry {
    suspend fun loadPurchases(): Result<List<Purchase>>
}
