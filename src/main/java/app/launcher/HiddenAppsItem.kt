package app.launcher

import android.content.Context
import android.view.View
import android.widget.TextView
import dralalio.launcher.R

/**
 * The header row at the top of a selection screen: a title and, below it, a description. A row
 * under a parent (a bullet) is listed in that parent's section.
 */
class HiddenAppsItem(
    @JvmField val context: Context,
    @JvmField val titleRes: Int,
    @JvmField val descRes: Int = 0,
    @JvmField val hasHiddenApps: Boolean? = null,
    @JvmField val parentItem: Any? = null,
) : ListItem(VIEW_TYPE, titleRes.toLong()) {

    // The Java callers pass the mask of the defaulted arguments last.
    constructor(context: Context, titleRes: Int, descRes: Int, hasHiddenApps: Boolean?, parentItem: Any?, defaults: Int) :
        this(context, titleRes, descRes, hasHiddenApps, parentItem)

    @JvmField
    val title: CharSequence = context.getText(titleRes)

    @JvmField
    val description: CharSequence? = if (descRes != 0) context.getText(descRes) else null

    override fun bind(holder: DismissibleViewHolder) {
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.header_text_view)?.text = title
        itemView.findViewById<TextView>(R.id.secondary_text_view)?.let {
            it.text = description
            it.visibility = if (description == null) View.GONE else View.VISIBLE
        }
    }

    override fun hasSameContent(other: ListItem): Boolean =
        other is HiddenAppsItem && other.titleRes == titleRes && other.descRes == descRes &&
            other.hasHiddenApps == hasHiddenApps

    companion object {
        /** The row's layout (an item list's view type other than an item's is its layout). */
        const val VIEW_TYPE = R.layout.details_sheet_tile_secondary
    }
}
