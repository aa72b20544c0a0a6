package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.R

/**
 * A bullet of the Pro screen's benefits: its icon, title and an optional summary (which may carry
 * links). The benefits and their "upcoming" header share one section and are ordered by [id].
 */
class BenefitItem(
    context: Context,
    id: Int,
    icon: Any?,
    titleRes: Int,
    summaryRes: Int = 0,
    summary: CharSequence? = null,
) : PurchaseListItem(BENEFITS_SECTION, id) {
    @JvmField val text: CharSequence = context.getText(titleRes)
    @JvmField val linkText: CharSequence? = summary ?: if (summaryRes != 0) context.getText(summaryRes) else null
    @JvmField val icon: Drawable? = icon as? Drawable

    override fun getLayoutRes(): Int = R.layout.purchase_tile_large_bullet_point

    override fun isSameItem(other: Any?): Boolean = other is BenefitItem && other.id == id

    override fun isSameContent(other: PurchaseListItem): Boolean =
        other is BenefitItem && other.text == text && other.linkText == linkText

    private companion object {
        const val BENEFITS_SECTION = 3
    }
}
