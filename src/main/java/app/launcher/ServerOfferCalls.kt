package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

/**
 * The server's price of a [kind] licence as the Pro screen shows it, with its days of [freeTrial]. Its button
 * ([buttonAction]) is the screen's licence button, which buys the licence outside the Play Store.
 */
fun PurchaseOffer.Price.offerDetails(
    freeTrial: Int?,
    kind: ProLicenseType,
    @Suppress("UNUSED_PARAMETER") buttonAction: (ProLicenseType) -> Unit,
): OfferDetails {
    val value = BigDecimal(amount)
    val format = NumberFormat.getCurrencyInstance()
    format.currency = Currency.getInstance(currency)
    val period = if (kind == ProLicenseType.YEARLY) PlanPeriod.YEARLY else PlanPeriod.LIFETIME
    val trial = if (freeTrial != null && freeTrial > 0) TrialStatusFree(freeTrial) else TrialStatusNone.INSTANCE
    return OfferDetails(format.format(value), value, period, trial, currency)
}

/** Runs [block], the loading of the store's offers, and hands on its result. */
suspend fun <T> AppStateHolder.Companion.awaitNotifications(block: suspend () -> T): T = block()
