package app.launcher

import dralalio.launcher.R

/** A headline of the Pro screen's list, first ([id] 0) in its [section] or at [id] within it. */
class SectionHeaderItem(
    @JvmField val text: String,
    section: Int,
    id: Int,
) : PurchaseListItem(section, id) {

    override fun getLayoutRes(): Int = R.layout.purchase_tile_headline

    override fun isSameItem(other: Any?): Boolean =
        other is SectionHeaderItem && other.section == section && other.id == id

    override fun isSameContent(other: PurchaseListItem): Boolean = other is SectionHeaderItem && other.text == text
}
