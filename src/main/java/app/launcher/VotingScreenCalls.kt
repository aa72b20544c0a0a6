package app.launcher

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import dralalio.launcher.R

/** A row of the voting screen's lists that shows one [Suggestion]: its icon and title, in its section. */
class SuggestionRow(@JvmField val suggestion: Suggestion) : ListItem(VIEW_TYPE, suggestion.id) {

    override fun bind(holder: DismissibleViewHolder) {
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.header_text_view)?.text = suggestion.title
        itemView.findViewById<TextView>(R.id.secondary_text_view)?.let {
            it.text = suggestion.subtitle
            it.visibility = if (suggestion.subtitle == null) View.GONE else View.VISIBLE
        }
        itemView.findViewById<ImageView>(R.id.icon_image_view)?.setImageResource(suggestion.iconRes)
    }

    override fun getSizeSpec(): BindingRef? = suggestion.binding

    override fun onClick(actionHandler: IconPack, holder: DismissibleViewHolder, view: View) {
        // The click is the suggestion's Function4 where it has one (search rows, edit icons rows), else its action
        @Suppress("UNCHECKED_CAST")
        val click = suggestion.colorCallback as Function4<Any?, Any?, Any?, Any?, Any?>?
        if (click != null) click.invoke(view, this, holder, actionHandler) else suggestion.action.invoke(view, this)
    }

    override fun hasSameContent(other: ListItem): Boolean =
        other is SuggestionRow && other.suggestion.title == suggestion.title && other.suggestion.iconRes == suggestion.iconRes

    companion object {
        /** The row's layout (an item list's view type other than an item's is its layout). */
        const val VIEW_TYPE = R.layout.details_sheet_tile_secondary
    }
}

/**
 * A text row (the title [text], or the string [resId]) with the icon [icon], in the section [parent];
 * [onClick] runs on a click. Made by [RequestFactory.createRequest], whose defaults fill in the rest.
 */
fun RequestFactory.createRequest(
    resId: Int = 0,
    text: String? = null,
    icon: Int = 0,
    parent: BindingRef? = null,
    selected: Boolean = false,
    onClick: ScopedAction? = null,
    itemId: Long? = null,
): ListItem {
    // Bits of the defaulted arguments: priority, subtitle, icon size, display mode, colour callback always.
    var mask = 4 or 8 or 16 or 32 or 1024 or 4096
    if (text == null) mask = mask or 2
    if (onClick == null) mask = mask or 128
    if (itemId == null) mask = mask or 2048
    val suggestion = RequestFactory.createRequest(
        this, resId, text, 0, 0, null, 0, icon, onClick, parent, selected, null, itemId ?: 0L, null, mask
    )
    return SuggestionRow(suggestion)
}

/** The time left to vote, in milliseconds (the container's EventLogger is the [VoteStore]). */
fun EventLogger.timeRemaining(): Long = (this as VoteStore).getTimeRemaining()

/** The items of this folder of [repository], or null when it is no folder or an empty one. */
fun IconTarget.lookupUserThread(repository: AppList): FeedList? = repository.getFeed(this, true)

/** The section of the app's row. */
val AlertCollection.itemId: BindingRef get() = intentInfo

/** Adds [app] to the votes of [screen] (at most five) or takes it out, and shows the lists again. */
fun ErrorReporter2.handleVoteToggle(app: IconTarget, selected: Boolean, screen: SessionTask) {
    val candidate = app as? AlertCollection ?: return
    if (selected) {
        if (screen.selectedVotes.size >= 5) return
        screen.selectedVotes.add(candidate)
    } else {
        screen.selectedVotes.remove(candidate)
    }
    screen.refresh()
}

/**
 * Sends the votes of [screen] once the user confirms them, thanks and closes the screen; a vote already
 * cast from another device is remembered, other server errors go to this error sink (the screen's, [AnyconVoteSubmitter]).
 */
suspend fun ErrorReporter2.submitAnyconVote(screen: SessionTask) = AnyconVoteSubmitter(screen).submit()
