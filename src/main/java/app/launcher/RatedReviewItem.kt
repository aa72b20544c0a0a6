package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.R

/** A user review shown with its star [rating] (out of five), drawn with [filledStar] and [outlinedStar]. */
class RatedReviewItem(
    id: Int,
    author: String,
    text: String,
    avatar: Drawable?,
    disabled: Boolean,
    @JvmField val rating: Int,
    @JvmField val filledStar: Drawable?,
    @JvmField val outlinedStar: Drawable?,
) : ReviewItem(id, author, text, avatar, disabled) {

    override fun withEnabled(expanded: Boolean): ReviewItem =
        RatedReviewItem(id, author, text, avatar, expanded, rating, filledStar, outlinedStar)

    override fun getLayoutRes(): Int = R.layout.purchase_tile_review_rated
}
