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
    val permissionChecker = config.scope as PermissionManager
    if (!permissionChecker.isGranted(Manifest.permission.READ_CONTACTS)) {
        controller.invoke(
            listOf(
                config.lazyFilter.value as Filter,
                config.lazyScope.value as Suggestion,
            ),
        )
        return
    }
    val newItems = newList()
    val searcher = config.preferences
    val contacts = withContext(Dispatchers.IO) {
        SuspendListLoader(searcher, query, null).load()
    }
    for (contact in contacts) {
        val suggestion =
            config.resultCache[contact.encodedLookupKey] ?: config.dispatcher.let { contactsConfig ->
                ContactEntry(
                    contact,
                    abs(contact.displayName.hashCode()) % 5,
                    contactsConfig.resources,
                    contactsConfig.context,
                    contactsConfig.preferences,
                    contactsConfig.theme,
                )
            }.also { item ->
                config.resultCache[contact.encodedLookupKey] = item
            }
        newItems.add(suggestion)
    }
    val visibleContacts = copyOf(newItems)
    val results = when {
        visibleContacts.isNotEmpty() -> {
            copyOf(
                newList<ContactsCategory>().apply {
                    add(config.lazyFilter.value as Filter)
                    if (config.searchPending) {
                        addAll(visibleContacts)
                    } else {
                        // Collapsed view shows at most three contacts plus an expand entry
                        addAll(visibleContacts.take(3))
                        if (visibleContacts.size > 3) {
                            add(config.expandItem)
                        }
                    }
                },
            )
        }
        else -> EmptyShortcutList.EVENT_PROJECTION
    }
    controller.invoke(results)
}
