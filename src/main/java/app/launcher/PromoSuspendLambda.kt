/*
 * Stores the active promotion offer, then logs a promotion analytics event.
 */
package app.launcher

private suspend fun ProPurchaseManager.promoSuspendLambda() {
    pendingPromotion = proDataSourceStateFlow.findActiveOffer()
    analytics.onEvent(AnalyticsEvent.PRO_PROMOTION, this)
}
