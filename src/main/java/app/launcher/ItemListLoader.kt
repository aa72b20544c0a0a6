/*
 * Keeps two item lists for a tree node, both starting as the same shared empty list, and replaces
 * them off the main thread. loadItems computes the new pair on the IO dispatcher, stores it and,
 * when a host is attached, runs AnimationRunner on its progress bar and rebuilds its adapter
 * items. clearDirty registers the loader on the key store, and onChanged notifies the listener and
 * unregisters it.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemListLoader(
    val holder: KeyStore,
    val listener: IconDialogCallback?,
    val environment: ListEnvironment,
) : TreeNode() {
    var attachment: LoaderAttachment? = null
    @JvmField var pendingItems: List<AppShortcutItem>
    var containsSearchResultsItem: List<AppShortcutItem>
    @JvmField var host: SyncHolder? = null
    /** The row whose notification is pinned open (ResultDispatchLambda toggles it), null when none is. */
    @JvmField var ownerRef: AppShortcutItem? = null

    init {
        val empty = EmptyShortcutList.EVENT_PROJECTION
        pendingItems = empty
        containsSearchResultsItem = empty
    }

    override fun clearDirty() {
        dirty = false
        holder.itemListLoader = this
    }

    suspend fun loadItems() {
        val pair = withContext(Dispatchers.IO) {
            // The search-results list is passed first and pending items second, but the returned
            // pair's first value becomes pendingItems.
            loadItemPairs(containsSearchResultsItem, pendingItems)
        } ?: return
        pendingItems = pair.first
        containsSearchResultsItem = pair.second
        // With no host, the new lists are only stored and nothing on screen is rebuilt.
        host?.let { p ->
            AnimationRunner.run(p.progressBar, null)
            p.adapter.items.setItems(p.buildItems())
        }
    }

    override suspend fun render(context: BaseActivity): SyncHolder {
        return SyncHolder(
            /* context = */ context,
            /* holder = */ this,
            /* sourceClass = */ environment.dock,
            /* externalLink = */ environment.orientation,
            /* currentPress = */ environment.dispatchers,
            /* codeIcon = */ environment.marker,
            /* anchor = */ environment.wrapper,
            /* annotatedString = */ environment.iconPack,
            /* editAction = */ environment.pinManager,
        )
    }

    override fun onChanged() {
        listener?.findEnabledParent()
        holder.itemListLoader = null
    }
}
