/*
 * Runs a shortcut search for the query and emits the matching shortcuts as actions, or an empty
 * shortcut list when the provider returns no result.
 */
package app.launcher

import kotlinx.coroutines.flow.FlowCollector

class ShortcutSearchLoader(private val owner: ShortcutOwner, private val query: String) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val searchResults = owner.searchProvider.search(query)
        val results = searchResults?.shortcuts?.mapNotNull { shortcut ->
            // contact shortcuts are only offered when includeAll is set
            if (owner.includeAll || shortcut.type != "contact") {
                val item = owner.settings.toItemModel(shortcut)
                // Shortcuts whose item model is null are dropped by mapNotNull.
                item?.let { ShortcutAction3(owner.projection, it, 1, 1) }
            } else null
        }
        collector.emit(results ?: EmptyShortcutList)
    }
}
