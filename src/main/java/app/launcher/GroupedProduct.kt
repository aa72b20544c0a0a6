package app.launcher

import com.android.billingclient.api.ProductDetails

/**
 * A store product as the Pro screen sells it: its id and type, the offer it is bought by (with the offer's
 * token), and for a subscription the offers of its base plans. The purchase flow hands it to the store as its
 * ProductDetails.
 */
class GroupedProduct(
    @JvmField val productId: String,
    @JvmField val productType: String,
    private val offer: Offer?,
    @JvmField val subscriptionOffers: List<Offer>?,
) : ProductDetails(productId, productType) {
    fun getOffer(): Offer? = offer

    class Offer(@JvmField val token: String?)
}
