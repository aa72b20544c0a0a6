package app.launcher

import dralalio.launcher.R

/** A plain bullet point of the Pro screen's benefits: its [text], at [id] in its [section]. */
class TextBulletItem(
    @JvmField val text: String,
    id: Int,
    section: Int,
) : PurchaseListItem(section, id) {

    override fun getLayoutRes(): Int = R.layout.purchase_tile_bullet_point

    override fun isSameItem(other: Any?): Boolean =
        other is TextBulletItem && other.section == section && other.id == id

    override fun isSameContent(other: PurchaseListItem): Boolean = other is TextBulletItem && other.text == text
}
