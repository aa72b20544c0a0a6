package app.launcher

/** A country's price tier: its country code and how much cheaper Pro is there (a fraction, e.g. 0.4). */
class PriceTier(@JvmField val code: String, @JvmField val value: Double)

/**
 * The localized price tiers by currency code, for the Pro screen's "fair prices" item. The shipped table is
 * not part of these sources, so it is empty and the item is not shown.
 */
object PriceTiers {
    @JvmField
    val byCurrency: Map<String, PriceTier> = emptyMap()
}
