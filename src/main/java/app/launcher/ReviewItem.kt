package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.R

/**
 * A user review on the Pro screen: author, text and avatar; [disabled] is true while the text is shown in
 * full (a tap toggles it, see [withEnabled]). Reviews are ordered by [id] in their section.
 */
open class ReviewItem(
    id: Int,
    @JvmField val author: String,
    @JvmField val text: String,
    @JvmField val avatar: Drawable?,
    @JvmField val disabled: Boolean,
) : PurchaseListItem(REVIEWS_SECTION, id) {

    /** This review with its text expanded ([expanded]) or collapsed. */
    open fun withEnabled(expanded: Boolean): ReviewItem = ReviewItem(id, author, text, avatar, expanded)

    override fun getLayoutRes(): Int = R.layout.purchase_tile_review

    override fun isSameItem(other: Any?): Boolean = other is ReviewItem && other.id == id

    override fun isSameContent(other: PurchaseListItem): Boolean =
        other is ReviewItem && other.disabled == disabled && other.text == text

    companion object {
        const val REVIEWS_SECTION = 4
    }
}
