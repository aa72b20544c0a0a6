package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer

/** The Pro screen's server prices (PurchaseController): the offers of the server's pricing overview, none where it has none. */
class ServerPrices(private val fetcher: PricingOverviewFetcher) : ProPurchaseController.ServerApi {
    override suspend fun getPricingOverview(): Map<ProLicenseType, PurchaseOffer> = fetcher.fetch()?.offers ?: emptyMap()
}
