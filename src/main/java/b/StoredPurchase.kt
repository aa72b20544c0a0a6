package b

/**
 * One row of the Purchase table (purchase_token, sku, purchase_time, order_id, jwt, flags).
 * Flags: 1 not pending, 2 acknowledged, 0x8 no longer reported by billing, 0x40 auto-renewing,
 * 0x200 still-active check done, 0x400 state queried (see SubscriptionGate and PurchaseVerifier).
 */
data class StoredPurchase(
    val purchaseToken: String,
    val productId: String,
    val purchaseTime: Long,
    val orderId: String,
    val jwt: String?,
    val flags: Int,
) : app.launcher.LabeledItem {
    /** The purchase as the restore mail lists it: its order id, product and purchase time. */
    override fun getLabel(): String = orderId + "\n" + productId + "\n" + java.util.Date(purchaseTime)

    /** The purchase token, under the name the membership issue report compares purchases by (as Item's). */
    val signature: String get() = purchaseToken

    /** The product id, as the subscription management link names it. */
    val sku: String get() = productId

    /** The product id, as the rewards call sends the stored purchases. */
    val id: String get() = productId

    /** The purchase token and the product id, under the names the Play purchase sign-in (PlayPurchaseSignIn) sends them by. */
    val deviceId: String get() = purchaseToken
    val version: String get() = productId

    fun isMissing(): Boolean = flags and 0x8 == 0x8

    /** Left out of what the user is shown (the restore mail): no longer reported by billing. */
    val isHidden: Boolean get() = isMissing()

    /** Bought (not pending) and still reported by billing. */
    fun isActive(): Boolean = flags and 1 == 1 && !isMissing()

    /** The server has signed the purchase. */
    fun isValid(): Boolean = jwt != null

    fun checkFlag(flag: Int): Boolean = flags and flag == flag

    /** Bought (not pending) and acknowledged. */
    fun isFinal(): Boolean = checkFlag(1) && checkFlag(2)

    /** Signed by the server (the verifier's name for [isValid]). */
    fun isVerified(): Boolean = isValid()

    /** Still reported by billing (Play's purchase cache). */
    fun isInPlayCache(): Boolean = !isMissing()

    /** 0x20: the purchase was revoked (refunded or blocked); no billing flag uses this bit. */
    fun isBlocked(): Boolean = flags and 0x20 == 0x20
}
