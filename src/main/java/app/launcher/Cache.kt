package app.launcher

import b.StoredPurchase
import com.android.billingclient.api.Purchase

/** The Play purchase cache that purchase verification reads from and reports verified purchases to. */
interface Cache {
    /** The purchases Play holds for this user. */
    fun getPurchases(): Collection<StoredPurchase>

    /** Takes a purchase that the server has verified (acknowledging it with Play). */
    fun handleVerifiedPurchase(purchase: Purchase)
}
