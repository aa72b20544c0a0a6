package app.launcher

import android.content.Context
import android.content.res.Resources

// The rows of the contact search's results (syncContacts).

/** A row of the contact results: the sources filter, a contact or a suggestion. */
typealias ContactsCategory = ShortcutStatement

/** The row above the contact results that picks the contact sources searched. */
class Filter(@JvmField val label: CharSequence) : ShortcutStatement

/** A contact found by the search, with the colour (0 to 4) of its letter avatar and what its row is drawn with. */
class ContactEntry(
    @JvmField val contact: ContactSearchResult,
    @JvmField val colorIndex: Int,
    @JvmField val resources: Resources,
    @JvmField val context: Context,
    @JvmField val iconSource: IconSource,
    @JvmField val theme: Resources.Theme,
) : ShortcutStatement

fun <T> newList(): MutableList<T> = ArrayList()

fun <T> copyOf(items: Iterable<T>): List<T> = items.toList()
