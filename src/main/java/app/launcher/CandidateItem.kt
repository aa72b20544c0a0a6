package app.launcher

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.TextView

/**
 * A candidate app row of the Anycons voting screen: the app's title, checked while the user votes for
 * it; a click hands the toggle to [callback] (the screen).
 */
class CandidateItem(
    @JvmField val context: Context,
    @JvmField val candidate: AlertCollection,
    @JvmField val icon: Any?,
    id: Long,
    @JvmField val header: BindingRef,
    @JvmField val callback: AppSelectionCallback,
    @JvmField val latch: BooleanLatch,
    @JvmField val checked: Boolean,
    override var expanded: Boolean,
) : ListItem(VIEW_TYPE, id), ToggleRow {

    override val itemId: IconTarget get() = candidate

    override val selected: BooleanLatch get() = latch

    override val flags: Int get() = candidate.flags

    override fun bind(holder: DismissibleViewHolder) {
        val itemView = holder.itemView
        itemView.findViewById<TextView>(android.R.id.title)?.text = candidate.title
        (itemView.findViewById<View>(android.R.id.checkbox) as? Checkable)?.isChecked = checked
    }

    override fun onClick(actionHandler: IconPack, holder: DismissibleViewHolder, view: View) {
        callback.toggleVote(candidate, !checked, latch)
    }

    override fun hasSameContent(other: ListItem): Boolean =
        other is CandidateItem && other.candidate == candidate && other.checked == checked && other.expanded == expanded

    companion object {
        const val VIEW_TYPE = 47
    }
}
