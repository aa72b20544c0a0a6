package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.R

/** The head of the Pro screen's reviews where the rating count is known: the count and a tinted star. */
class RatingHeaderItem(
    @JvmField val ratingCount: String,
    @JvmField val starColor: Int,
    @JvmField val star: Drawable?,
) : PurchaseListItem(ReviewItem.REVIEWS_SECTION, 0) {

    override fun getLayoutRes(): Int = R.layout.purchase_tile_overall_rating

    override fun isSameItem(other: Any?): Boolean = other is RatingHeaderItem

    override fun isSameContent(other: PurchaseListItem): Boolean =
        other is RatingHeaderItem && other.ratingCount == ratingCount && other.starColor == starColor
}
