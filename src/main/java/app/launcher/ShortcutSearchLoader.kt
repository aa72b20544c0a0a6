package app.launcher

import kotlinx.coroutines.flow.FlowCollector

class ShortcutSearchLoader(private val owner: ShortcutOwner, private val query: String) : SuspendInvoker<FlowCollector<Any?>> {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val searchResults = owner.searchProvider.search(query)
        val results = searchResults?.shortcutResults?.mapNotNull { shortcut ->
            // contact shortcuts are only offered when includeAll is set
            if (owner.includeAll || shortcut.type != "contact") {
                val item = (owner.settings as ItemResolver).resolveItem(shortcut)
                item?.let { ShortcutAction3(owner.projection, it, 1, 1) }
            } else null
        }
        collector.emit(results ?: EmptyShortcutList)
    }
}
