/*
 * Models one checkable row in a feed editor list. bind copies the item title, the optional
 * subtitle and the check state into the row's views, and hides the subtitle view when there is no
 * subtitle. A click does not flip isChecked here; it reports the inverted value to listener
 * together with key, and the editor acts on it. hasSameContent lets the list skip rebinding when
 * the item, check state and subtitle all match.
 */
package app.launcher

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import dralalio.launcher.R

/**
 * A row of a feed editor: an item with a check box; checking it tells the editor ([listener]), for the
 * group of rows [key] stands for.
 */
class AppRow(
    @JvmField val context: Context,
    item: IconTarget,
    @JvmField val subtitle: String?,
    id: Long,
    @JvmField val binding: BindingRef?,
    @JvmField val listener: SelectionListener,
    @JvmField val key: BooleanLatch,
    @JvmField var isChecked: Boolean,
    @JvmField val isPinned: Boolean,
) : ItemRow(VIEW_TYPE, id, item), CheckableItem {

    override val selectable: Boolean
        get() = !isPinned

    override val checked: Boolean
        get() = isChecked

    override fun bind(holder: DismissibleViewHolder) {
        val view = holder.itemView
        view.findViewById<TextView>(R.id.header_text_view)?.text = item.title
        view.findViewById<TextView>(R.id.secondary_text_view)?.let {
            it.text = subtitle
            it.visibility = if (subtitle == null) View.GONE else View.VISIBLE
        }
        view.findViewById<CompoundButton>(R.id.compound_button)?.isChecked = isChecked
    }

    override fun onClick(actionHandler: IconPack, holder: DismissibleViewHolder, view: View) {
        // Sends the opposite of isChecked, so a checked row asks for false; this method leaves
        // isChecked unchanged.
        listener.onSelectionChanged(item, !isChecked, key)
    }

    /**
     * id and binding are not compared, so a row whose only change is its binding counts as having
     * the same content.
     */
    override fun hasSameContent(other: ListItem): Boolean =
        other is AppRow && other.item == item && other.isChecked == isChecked && other.subtitle == subtitle

    companion object {
        const val VIEW_TYPE = 59
    }
}
