package app.launcher

/** What holds the Pro offer to show on the purchase screen (the Pro purchase manager); null: none. */
interface OfferSource {
    val offer: PurchaseInfo?
}
