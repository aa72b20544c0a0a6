package app.launcher

/** The offers of the Pro screen, one per licence kind; null where the store has none. */
data class ContentCache(
    @JvmField val context: Any?,
    @JvmField val yearly: Any?,
    @JvmField val lifetime: Any?,
) {
    // The same three offers under the names the screens read them by.
    @JvmField val content: Any? = context
    @JvmField val primary: Any? = yearly
    @JvmField val primaryOffer: Any? = yearly
    @JvmField val secondary: Any? = lifetime
    @JvmField val secondaryOffer: Any? = lifetime

    // The three offers in order, as the Pro screen reads them (the first one available gives the currency).
    val first: OfferPair? get() = context as? OfferPair
    val second: OfferPair? get() = yearly as? OfferPair
    val third: OfferPair? get() = lifetime as? OfferPair
}
