package app.launcher

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import dralalio.launcher.R

// The rows of the contact search's results (syncContacts).

/** A row of the contact results: the sources filter, a contact or a suggestion. */
typealias ContactsCategory = ShortcutStatement

/** The row above the contact results that picks the contact sources searched. */
class Filter(@JvmField val label: CharSequence) : ListItem(SuggestionRow.VIEW_TYPE, 412316860431L), ShortcutStatement {
    override fun bind(holder: DismissibleViewHolder) {
        holder.itemView.findViewById<TextView>(R.id.header_text_view)?.text = label
        holder.itemView.findViewById<TextView>(R.id.secondary_text_view)?.visibility = View.GONE
    }
}

/** A contact found by the search, with the colour (0 to 4) of its letter avatar and what its row is drawn with. */
class ContactEntry(
    @JvmField val contact: ContactSearchResult,
    @JvmField val colorIndex: Int,
    @JvmField val resources: Resources,
    @JvmField val context: Context,
    @JvmField val iconSource: IconSource,
    @JvmField val theme: Resources.Theme,
) : ListItem(SuggestionRow.VIEW_TYPE, contact.id), ShortcutStatement {
    override fun bind(holder: DismissibleViewHolder) {
        holder.itemView.findViewById<TextView>(R.id.header_text_view)?.text = contact.displayName
        holder.itemView.findViewById<TextView>(R.id.secondary_text_view)?.visibility = View.GONE
    }

    /** A tap opens the contact in the contacts app. */
    override fun onClick(actionHandler: IconPack, holder: DismissibleViewHolder, view: View) {
        val uri = ContactsContract.Contacts.getLookupUri(contact.id, contact.encodedLookupKey)
        ActivityLauncher.launch(Intent(Intent.ACTION_VIEW, uri), context, view)
    }
}

fun <T> newList(): MutableList<T> = ArrayList()

fun <T> copyOf(items: Iterable<T>): List<T> = items.toList()
