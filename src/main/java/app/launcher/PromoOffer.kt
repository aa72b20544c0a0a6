package app.launcher

/**
 * A Pro offer to promote ([PromoOfferProvider]): its kind (PROMO_KIND_*), the context its texts are read in,
 * when its countdown ends (null: no countdown), its title and info (a resource or a text), the tags of the
 * Play offer it stands for, and its icon.
 */
class PromoOffer(
    @JvmField val kind: Int,
    @JvmField val confirmTitle: android.content.Context,
    @JvmField val countdownEnd: Long?,
    @JvmField val titleRes: Int = 0,
    @JvmField val titleText: CharSequence? = null,
    @JvmField val infoText: CharSequence? = null,
    @JvmField val infoRes: Int = 0,
    @JvmField val restrictionId: Set<String>,
    @JvmField val iconRes: Int = 0,
)
