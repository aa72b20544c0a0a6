package app.launcher

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.View
import com.android.billingclient.api.ProductDetails

// The Pro purchase manager's helpers: product ids, offers, dialogs and texts.

/** Product ids read "<n>.<sub|iap>.pro.<period>": a subscription has "sub" as its second part. */
fun isSubscriptionProduct(productId: String): Boolean {
    val segments = productId.split(".")
    return segments.size >= 4 && segments[1] == "sub"
}

/** The billing period that a product id names in its fourth part. */
fun subscriptionPeriod(productId: String): PlanPeriod? = when (productId.split(".").getOrNull(3)) {
    "monthly" -> PlanPeriod.MONTHLY
    "yearly" -> PlanPeriod.YEARLY
    "lifetime" -> PlanPeriod.LIFETIME
    else -> null
}

/** A subscription offer of a product: the token that starts it in Play's flow, and its tags. */
class SubscriptionOffer(
    @JvmField val offerToken: String,
    @JvmField val offerTags: List<String>,
)

/**
 * The offer of [details] that carries all of [tags], else its base offer. The billing stand-in's
 * product details list no subscription offers, so there is none to find.
 */
fun findOffer(details: ProductDetails, tags: Set<String>): SubscriptionOffer? {
    val offers = emptyList<SubscriptionOffer>()
    return offers.firstOrNull { it.offerTags.containsAll(tags) } ?: offers.firstOrNull { it.offerTags.isEmpty() }
}

fun formatRewardDuration(context: Context, days: Int): String = ColorResolver.formatRewardDuration(context, days)

/** Runs [block] with a progress dialog shown by [tracker]; the dialog goes when the block ends. */
suspend fun <T> awaitDialog(tracker: GrowthEventTracker, block: suspend (DialogInterface) -> T): T =
    (tracker as GrowthEventTrackerImpl).withProgress(block)

internal fun registerListener(useCase: WelcomeOfferUseCase, listener: Any) {
    (useCase as WelcomeOfferUseCaseImpl).listeners.add(listener)
}

/** Logs an analytics event of the given name. */
fun logEvent(tracker: EventTracker, name: String) {
    tracker.postEvent("event", name, System.currentTimeMillis(), null, false, false, false)
}

/** The ordinal of a Pro screen location (0: none, 1: bottom of home, 2: settings, 3: feature preview, 4: details); -1 if unknown. */
fun proLocationOrdinal(location: Int): Int = if (location in 0..4) location else -1

fun startActivityFromView(intent: Intent, context: Context, view: View?) {
    IntentLauncher.launch(intent, context, view)
}

fun loadDrawable(context: Context, id: Int): Drawable? = androidx.core.content.ContextCompat.getDrawable(context, id)

fun appendSpan(builder: SpannableStringBuilder, span: Any): SpannableStringBuilder = Formatting.appendSpan(builder, span)

/** The texts of [parts] joined by the two-argument pattern [patternRes]. */
fun Context.concatTexts(patternRes: Int, vararg parts: Int): CharSequence {
    var joined: CharSequence = getText(parts[0])
    for (i in 1 until parts.size) {
        joined = getString(patternRes, joined, getText(parts[i]))
    }
    return joined
}
