package app.launcher

/** A Pro offer to show: its [type] (4: the welcome offer), text, icon and the offer tags of its Play offer. */
class PurchaseInfo(
    @JvmField val type: Int,
    @JvmField val text: CharSequence,
    @JvmField val iconRes: Int,
    @JvmField val offerTags: Set<String>,
)
