/*
 * Loads purchase offers for the controller and stores them in rewardOffer. When purchase is not
 * allowed, offers come from loadStoreOffers run through AppStateHolder.awaitNotifications.
 * Otherwise the pricing overview is fetched from proServerApi and mapped into yearly and lifetime
 * OfferPair values. restartObserving always runs last.
 */
package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import kotlinx.coroutines.delay

suspend fun ProPurchaseController.loadOffers(productIds: ArrayList<String>) {
    val pricingOverview = if (!isPurchaseAllowed()) {
        observeNotifications(productIds)
    } else {
        loadRemoteOffers()
    }

    // A null overview, or one whose three fields are all null, sets rewardOffer to null and clears
    // any earlier offer.
    rewardOffer = pricingOverview?.takeIf {
        it.context != null || it.yearly != null || it.lifetime != null
    }

    // Runs even when loading yields no offer.
    restartObserving()
}

private suspend fun ProPurchaseController.loadRemoteOffers(): ContentCache? {
    // Five attempts in all; only an unreachable server is retried, with a doubling delay.
    // Other connection errors end in a failed result, anything else propagates.
    val result: Result<Map<ProLicenseType, PurchaseOffer>> = run {
        var currentDelay = 500L
        // At this ceiling the cap never applies, so waits after unreachable errors are 500, 1000,
        // 2000 and 4000 ms, 7500 ms in all.
        val maxDelay = Long.MAX_VALUE
        repeat(4) {
            try {
                return@run Result.success(proServerApi.getPricingOverview())
            } catch (e: ServerConnectionException) {
                val shouldRetry = e is ServerUnreachableException
                if (shouldRetry) {
                    onServerUnreachable()
                }
                if (!shouldRetry) {
                    return@run Result.failure(e)
                }
            }
            delay(currentDelay)
            currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(maxDelay)
        }
        // The fifth attempt has no delay after it, and an unreachable error here does not call
        // onServerUnreachable.
        try {
            Result.success(proServerApi.getPricingOverview())
        } catch (e: ServerConnectionException) {
            Result.failure(e)
        }
    }
    // A failed result returns null, so rewardOffer is cleared.
    val offers = result.getOrNull() ?: return null
    // Every offer button, standard or discounted, uses this bound reference.
    val deeplink = this::openExternalPurchaseAsync

    // A missing key leaves yearly null, and a missing discountEntry leaves discounted null.
    val yearly = offers[ProLicenseType.YEARLY]?.let { offer ->
        OfferPair(
            standard = offer.price.offerDetails(
                freeTrial = offer.freeTrial,
                kind = ProLicenseType.YEARLY,
                buttonAction = deeplink,
            ),
            discounted = offer.discountEntry?.offerDetails(
                freeTrial = offer.freeTrial,
                kind = ProLicenseType.YEARLY,
                buttonAction = deeplink,
            ),
        )
    }

    val lifetime = offers[ProLicenseType.LIFETIME]?.let { offer ->
        OfferPair(
            standard = offer.price.offerDetails(
                freeTrial = offer.freeTrial,
                kind = ProLicenseType.LIFETIME,
                buttonAction = deeplink,
            ),
            discounted = offer.discountEntry?.offerDetails(
                freeTrial = offer.freeTrial,
                kind = ProLicenseType.LIFETIME,
                buttonAction = deeplink,
            ),
        )
    }

    // The remote path never sets context.
    return ContentCache(context = null, yearly = yearly, lifetime = lifetime)
}

private suspend fun ProPurchaseController.observeNotifications(
    productIds: ArrayList<String>,
): ContentCache? {
    return AppStateHolder.awaitNotifications {
        loadStoreOffers(productIds)
    }
}
