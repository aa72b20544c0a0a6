/*
 * Picks at most one promotional offer for a user who has not bought pro, trying sources in a fixed
 * priority: invite trial reward, seasonal offer, welcome countdown, then an upcoming price
 * increase notice. findActiveOffer first checks the pro state and that the billing client is
 * ready, reads the clock once, and passes that time to each builder so all of them judge against
 * the same moment. The first non-null result wins. Builders return null when a remote config value
 * is missing or a product lookup throws BrException. The end of the welcome window is stored in
 * shared preferences, so later calls stop at the first check.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences

import dralalio.launcher.R
import dralalio.launcher.util.exception.BrException

class PromoOfferProvider internal constructor(
    private val purchases: ProPurchaseManager,
    private val appContext: Context,
    private val prefs: SharedPreferences,
    private val remoteConfig: RemoteConfigManager,
    private val promoEnabled: PremiumStore,
    private val featureFlags: RuntimePermissionCacheKey,
    private val productSource: Hit,
    private val inviteGate: RemoteConfigGate,
    private val offerConfig: BrRemoteConfig,
) {
    suspend fun findActiveOffer(): PromoOffer? {
        if (!promoEnabled.isProNotPurchased()) return null
        if (!productSource.billingClient.isReady()) return null
        val now = System.currentTimeMillis()
        val trialRedeemed = featureFlags.entitlements.trialRedeemed

        // A redeemed trial rules out the invite reward and the welcome offer. The seasonal offer
        // still applies to such a user when remote config allows it.
        buildTrialReward(trialRedeemed)?.let { return it }
        buildSeasonalOffer(now, trialRedeemed)?.let { return it }

        val welcomeOffer = if (!trialRedeemed) {
            val windowEnd = welcomeOfferWindowEnd(now)
            if (windowEnd != null) {
                PromoOffer(
                    kind = PROMO_KIND_WELCOME,
                    confirmTitle = appContext,
                    countdownEnd = windowEnd.endTime,
                    titleRes = R.string.purchase_pro_welcome_offer_message,
                    restrictionId = setOf("restriction-new-user"),
                )
            } else {
                null
            }
        } else {
            null
        }
        welcomeOffer?.let { return it }

        return buildUpcomingPriceIncrease(now)
    }

    private suspend fun buildTrialReward(skipInvite: Boolean): PromoOffer? {
        if (skipInvite) return null
        inviteGate.acceptPendingInvite() ?: return null
        // Falls back to 50 when the key yields null.
        val trialDays = offerConfig.inviteSource.getInt("invite_reward_trial_days") ?: 50
        val daysPhrase = offerConfig.context.getString(
            R.string.invite_reward_placeholder,
            offerConfig.context.formatDays(trialDays),
        )
        val body = appContext.getString(R.string.redeem_invite_message, daysPhrase)
        return PromoOffer(
            kind = PROMO_KIND_TRIAL_REWARD,
            confirmTitle = appContext,
            countdownEnd = null,
            titleRes = R.string.redeem_invite_title,
            infoText = body,
            restrictionId = setOf("restriction-invite"),
            iconRes = R.drawable.ic_ip_act_ic_fluent_gift,
        )
    }

    private suspend fun buildSeasonalOffer(now: Long, trialRedeemed: Boolean): PromoOffer? {
        val endDate = remoteConfig.getLong("seasonal_offer_end_date") ?: return null
        // A time equal to the end date still counts as active.
        if (now > endDate) return null
        if (trialRedeemed &&
            remoteConfig.getValue("seasonal_offer_allow_if_trial_redeemed") != true) {
            return null
        }
        // Only type 0 or an absent type is handled here. Any other type gives no seasonal offer.
        if ((remoteConfig.getLong("seasonal_offer_type") ?: 0L) != 0L) return null

        val primaryProductId = purchases.getProductIds().first
        // A thrown BrException and a missing entry for the primary product both end the method
        // with null.
        val base = try {
            productSource.groupProductIdsByType(setOf(primaryProductId))[primaryProductId]
        } catch (e: BrException) {
            null
        } ?: return null
        val notEligible = resolveOfferForProducts(base, emptySet(), null)
        val eligible = resolveOfferForProducts(base, setOf("restriction-seasonal"), null)
        val discount = eligible.limits.maxCount
        // The restriction must strictly raise maxCount. For example, 7 against 3 passes, while 3
        // against 3 or any value of 0 or less gives null.
        if (discount <= 0 || discount <= notEligible.limits.maxCount) return null

        val durationText = purchases.getFreeTrialText(discount, true)
        return PromoOffer(
            kind = PROMO_KIND_SEASONAL_PAYWALL,
            confirmTitle = appContext,
            countdownEnd = endDate,
            titleText = if (durationText != null) {
                appContext.formatWith(
                    R.string.concatenation_dot,
                    R.string.purchase_special_offer,
                    secondText = durationText,
                )
            } else {
                appContext.getString(R.string.purchase_special_offer)
            },
            restrictionId = setOf("restriction-seasonal"),
        )
    }

    suspend fun buildUpcomingPriceIncrease(now: Long): PromoOffer? {
        val listedAtMs = remoteConfig.getLong("upcoming_product_ids_deadline_ms") ?: return null
        val listedAt = listedAtMs
        // The deadline must not already have passed. A deadline equal to now still passes.
        if (listedAt < now) return null

        val upcomingProducts = purchases.getUpcomingProductIds()
        val upcomingIds = upcomingProducts.items().toList()
        if (upcomingIds.isEmpty()) return null

        val currentIds = purchases.getProductIds().ids()
        val productIds = currentIds.difference(upcomingIds)
        val grouped = try {
            productSource.groupProductIdsByType(productIds)
        } catch (e: BrException) {
            return null
        }
        if (grouped.isEmpty()) return null

        val offers = grouped.mapValues { (_, details) ->
            resolveOfferForProducts(details, emptySet(), null)
        }
        // The resolved offers for the live products are paired against the upcoming product ids.
        // An empty pairing gives no notice.
        val compared = resolveAllOffersForProducts(offers, purchases.getProductIds(), upcomingProducts)
            .items().toList()
        if (compared.isEmpty()) return null
        // Pairs with no upcoming side are ignored. One pair where the live price is below the
        // upcoming price is enough to show the notice.
        val isLiveCheaper = compared.any { (upcoming, live) ->
            upcoming != null && live.price < upcoming.price
        }
        if (!isLiveCheaper) return null

        return PromoOffer(
            kind = PROMO_KIND_UPCOMING_PRICE_INCREASE,
            confirmTitle = appContext,
            countdownEnd = listedAt,
            titleRes = R.string.purchase_price_increase_title,
            infoRes = R.string.purchase_price_increase_notice,
            restrictionId = emptySet(),
        )
    }

    private fun welcomeOfferWindowEnd(now: Long): TimeRangeImpl? {
        val prefs = prefs
        // Once this flag is set, the welcome offer is not computed again unless the preference is
        // cleared.
        if (prefs.getBoolean("dralalio.launcher.key.WELCOME_OFFER_OVER", false)) return null
        if (remoteConfig.getValue("welcome_offer_enabled") != true) return null
        // If no start time was stored, the default of 0 makes the window end at epoch plus the
        // span. Any current clock then falls past it and marks the offer over.
        val firstStart = prefs.getLong("dralalio.launcher.key.FIRST_START_TIME", 0L)
        // Defaults to one day in milliseconds.
        val timeSpan = remoteConfig.getLong("welcome_offer_time_span") ?: 86400000L
        val countdownEnd = TimeRangeImpl(firstStart, firstStart + timeSpan)
        // The window runs from firstStart to firstStart plus the span. For example, a start of
        // 1000 with a one-day span ends at 86401000. A time past that end, or a start later than
        // now, closes the offer.
        if (now > countdownEnd.endTime || firstStart > now) {
            // Persisting the flag here makes later calls return at the first check instead of
            // recomputing the window.
            prefs.putBooleanSync("dralalio.launcher.key.WELCOME_OFFER_OVER", true)
            return null
        }
        return countdownEnd
    }

    /**
     * Each kind identifies which builder produced the returned offer.
     */
    companion object {
        const val PROMO_KIND_SEASONAL_PAYWALL = 1
        const val PROMO_KIND_WELCOME = 2
        const val PROMO_KIND_UPCOMING_PRICE_INCREASE = 3
        const val PROMO_KIND_TRIAL_REWARD = 4
    }
}
