package app.launcher

/** A Pro purchase as billing reports it. */
data class ProPurchase(
    val productId: String,
    val purchaseToken: String,
)
