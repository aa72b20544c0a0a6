/*
 * Searches contacts for a query and hands the resulting rows to the controller. Without contact
 * permission it emits only a source filter and a granted-sources suggestion. Otherwise it loads
 * matches off the main thread, reuses or creates one cached entry per lookup key, and builds a
 * list of a header plus either every match or a collapsed subset.
 */
package app.launcher

import android.Manifest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

internal suspend fun syncContacts(
    controller: SuspendInvoker,
    config: ContactSearchSettings,
    query: String,
) {
    val permissionChecker = config.appScope as PermissionManager
    // Returning early after emitting the two prompt items keeps the contact search from running
    // without READ_CONTACTS.
    if (!permissionChecker.isGranted(Manifest.permission.READ_CONTACTS)) {
        controller.invoke(
            listOf(
                (config.`contactSources$delegate` as LazyValue).value as Filter,
                (config.`grantedContactSources$delegate` as LazyValue).value as Suggestion,
            ),
        )
        return
    }
    val newItems = newList<ContactsCategory>()
    val searcher = config.contactSearcher
    // The search runs on the IO dispatcher; the loader gets the query and a null third argument.
    val contacts = withContext(Dispatchers.IO) {
        CoroutineLauncher.runBlock(SuspendListLoader(searcher, query, null), this) as List<ContactSearchResult>
    }
    for (contact in contacts) {
        // Entries are cached in preferences by encoded lookup key, so a repeated search reuses the
        // same item; only a cache miss builds and stores a new ContactEntry.
        val suggestion =
            config.preferences[contact.encodedLookupKey] as ContactsCategory? ?: config.defaultScope.let { contactsConfig ->
                ContactEntry(
                    contact,
                    abs(contact.displayName.hashCode()) % 5,
                    contactsConfig.context.resources,
                    contactsConfig.context,
                    contactsConfig.iconSource,
                    contactsConfig.context.theme,
                )
            }.also { item ->
                config.preferences.put(contact.encodedLookupKey, item)
            }
        newItems.add(suggestion)
    }
    val visibleContacts = copyOf(newItems)
    // With no matches the result is EVENT_PROJECTION rather than a list holding only the header.
    val results = when {
        visibleContacts.isNotEmpty() -> {
            copyOf(
                newList<ContactsCategory>().apply {
                    add((config.`contactSources$delegate` as LazyValue).value as Filter)
                    // When a search is pending every match is listed, so five matches give the
                    // header plus five rows.
                    if (config.contactSearchPending) {
                        addAll(visibleContacts)
                    } else {
                        // Collapsed view shows at most three contacts plus an expand entry
                        addAll(visibleContacts.take(3))
                        // Four matches give the header, three rows and the expand item; exactly
                        // three give no expand item.
                        if (visibleContacts.size > 3) {
                            add(config.expandContactSourcesItem)
                        }
                    }
                },
            )
        }
        else -> EmptyShortcutList.EVENT_PROJECTION
    }
    controller.invoke(results)
}
