package app.launcher

import dralalio.launcher.R

/** The note under the Pro screen's reviews; [onClick] runs when it is tapped. */
class DisclaimerItem(
    id: Int,
    @JvmField val text: CharSequence,
    @JvmField val onClick: Any?,
) : PurchaseListItem(ReviewItem.REVIEWS_SECTION, id) {

    override fun getLayoutRes(): Int = R.layout.purchase_tile_footer

    override fun isSameItem(other: Any?): Boolean = other is DisclaimerItem

    override fun isSameContent(other: PurchaseListItem): Boolean =
        other is DisclaimerItem && other.text.toString() == text.toString()
}
