package app.launcher

/**
 * A Pro offer at its standard price and, when a discount runs, at the discounted one.
 * [current] is the offer to show; [regular] is the standard price beside a discount (null without one).
 */
class OfferPair(
    standard: OfferDetails,
    discounted: OfferDetails?,
) {
    @JvmField
    val first: OfferDetails = standard

    @JvmField
    val current: OfferDetails = discounted ?: standard

    @JvmField
    val regular: OfferDetails? = if (discounted != null) standard else null

    /** The offer shown ([current]), under the name the Pro screen reads its currency by. */
    val details: OfferDetails get() = current
}
