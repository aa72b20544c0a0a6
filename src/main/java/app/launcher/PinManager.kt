package app.launcher

import com.android.billingclient.api.Purchase

/** Gives the user's Play purchases (the pro unlock) as loaded from the billing client. */
interface PinManager {
    suspend fun loadPurchases(): Result<List<Purchase>>
}
