package app.launcher

import android.content.Context
import android.content.SharedPreferences
import com.android.billingclient.api.ProductDetails
import java.time.Period

// The collaborators of PromoOfferProvider under the names it reads them by, and its offer helpers.

/** The remote config. */
typealias RemoteConfigManager = SettingsStore

/** Whether Pro is bought. */
typealias PremiumStore = WelcomeOfferUseCaseImpl

/** The stored purchase state. */
typealias RuntimePermissionCacheKey = FileStorageImpl

/** The purchase manager's billing client. */
typealias Hit = WidgetIdGeneratorImpl

/** The invite reward's settings and context. */
typealias BrRemoteConfig = InviteAcceptor

/** The value stored under [key], or null. */
fun SettingsStore.getValue(key: String): Any? = get<Any?>(key)

val FileStorageImpl.entitlements: FileStorageImpl.State get() = purchaseState

val FileStorageImpl.State.trialRedeemed: Boolean get() = hasUsedTrial

/** The remote settings the invite reward's length is read from. */
val InviteAcceptor.inviteSource: SettingsStore get() = config

/** The details of [productIds], by id. */
suspend fun WidgetIdGeneratorImpl.groupProductIdsByType(productIds: Collection<String>): Map<String, ProductDetails> =
    queryProductDetails(productIds.toList())

fun Context.formatDays(days: Int): String = Formatting.formatDays(this, days)

/** The text of [firstRes] and [secondText] joined by the two-argument pattern [patternRes]. */
fun Context.formatWith(patternRes: Int, firstRes: Int, secondText: CharSequence): String =
    getString(patternRes, getText(firstRes), secondText)

/** Stores [value] under [key] at once (commit). */
fun SharedPreferences.putBooleanSync(key: String, value: Boolean): Boolean = edit().putBoolean(key, value).commit()

/** The ids of the three Pro products (monthly, yearly, lifetime). */
fun <T> Triple<T, T, T>.ids(): List<T> = toList()

/** The ones of the three that are set. */
fun <T : Any> Triple<T?, T?, T?>.items(): List<T> = listOfNotNull(first, second, third)

/** What is in one of the two collections but not in both. */
fun <T> Collection<T>.difference(other: Collection<T>): Set<T> = (this - other.toSet()).toSet() + (other - this.toSet())

/** A Play offer of a product: the days of its free trial ([limits]) and its price in micros. */
class PlayOffer(@JvmField val limits: Limits, @JvmField val price: Long) {
    class Limits(@JvmField val maxCount: Int)
}

/**
 * The offer of [details] that Play gives for [tags] (its offer [offerToken] where given; else the offer carrying all
 * the tags, else the base offer): its free trial days and its recurring price. A one-time product has no trial.
 */
fun resolveOfferForProducts(details: ProductDetails, tags: Set<String>, offerToken: String?): PlayOffer {
    details.oneTimePurchaseOfferDetails?.let { return PlayOffer(PlayOffer.Limits(0), it.priceAmountMicros) }
    val offers = details.subscriptionOfferDetails.orEmpty()
    val offer = offers.firstOrNull { offerToken != null && it.offerToken == offerToken }
        ?: offers.firstOrNull { tags.isNotEmpty() && it.offerTags.containsAll(tags) }
        ?: offers.firstOrNull { it.offerTags.isEmpty() }
        ?: return PlayOffer(PlayOffer.Limits(0), 0L)
    val phases = offer.pricingPhases.pricingPhaseList
    val trialDays = phases.filter { it.priceAmountMicros == 0L }.sumOf { phase ->
        val period = Period.parse(phase.billingPeriod)
        (period.years * 365 + period.months * 30 + period.days) * maxOf(phase.billingCycleCount, 1)
    }
    return PlayOffer(PlayOffer.Limits(trialDays), phases.lastOrNull()?.priceAmountMicros ?: 0L)
}

/** Per period (monthly, yearly, lifetime), the upcoming product's offer beside the live one's; null where no live offer is known. */
fun resolveAllOffersForProducts(
    offers: Map<String, PlayOffer>,
    live: Triple<String, String, String>,
    upcoming: Triple<String?, String?, String?>,
): Triple<Pair<PlayOffer?, PlayOffer>?, Pair<PlayOffer?, PlayOffer>?, Pair<PlayOffer?, PlayOffer>?> {
    fun pair(liveId: String, upcomingId: String?): Pair<PlayOffer?, PlayOffer>? =
        offers[liveId]?.let { Pair(upcomingId?.let { id -> offers[id] }, it) }
    return Triple(pair(live.first, upcoming.first), pair(live.second, upcoming.second), pair(live.third, upcoming.third))
}
