package dralalio.launcher.backend.purchase.stripe.model

/** The server's offer for one licence kind: its price, a running discount, and the days of free trial. */
class PurchaseOffer(
    val price: Price,
    val discountEntry: Price? = null,
    val freeTrial: Int? = null,
) {
    /** An amount in the given ISO 4217 currency. */
    class Price(val amount: String, val currency: String)
}
