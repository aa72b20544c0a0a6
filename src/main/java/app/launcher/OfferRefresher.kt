package app.launcher

/** Refreshes the purchase offers that wait to be loaded again. */
interface OfferRefresher {
    suspend fun pendingOfferRefresh()
}
