/*
 * Builds and keeps up to date a launcher popup card for one item, combining notification entries,
 * an icon header and rows of related items. render loads the icon group and related items and
 * applies a first set of entries, then waits for the home transition before creating the view.
 * onShown registers the presenter as a listener and clearDirty removes it again. Later reloads
 * come from onEvent, Reloader, showPopups or tryOpen, each querying entryLoader with a query
 * chosen from currentItem. pendingRequest decides whether an open request expands a notification
 * through dispatchSelection or dismisses the overlay.
 */
package app.launcher

import android.graphics.Point
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

class PopupPresenter(
    val overlay: OverlayController,
    val launcherItemRef: LauncherItem,
    val touchPointRef: Point,
    val showAllRef: Boolean,
    val isFolderRef: Boolean,
    entryStyle: EntryStyle,
    val popupCallbacks: PopupCallbacks,
    val notifications: NotificationStore,
    val entryLoader: EntryLoader,
    val entryDependencies: EntryDependencies,
    val notifiedItemDependencies: NotifiedItemDependencies,
    val viewDependencies: PopupViewDependencies,
    val iconLoader: IconLoader,
    val listenerRegistry: ListenerRegistry,
    val scope: CoroutineScope,
    entryAnimator: EntryAnimator,
    entryClickHandler: EntryClickHandler
) : Popup(), FeedListener, PagePathBuilder {

    /**
     * Assigned in render; onEvent compares against it, so events that arrive before render make
     * the lateinit access throw.
     */
    lateinit var iconGroup: IconGroup

    var isPaused = false

    val paused: Boolean get() = isPaused

    val touchPoint: Point get() = touchPointRef

    /**
     * Set by tryOpen; while true, refresh hands control to dispatchSelection instead of reloading
     * entries.
     */
    var isLoading = false

    /**
     * Highest icon priority of the last non-empty group passed to createAdapter.
     */
    var maxPriority = 0

    /**
     * Last icon reported through onItemSelected and returned by getItem.
     */
    var icon: PopupIcon? = null

    val popupItems = PopupEntries(launcherItemRef, entryClickHandler, popupCallbacks, entryStyle, entryAnimator)

    /** The card's list of [popupItems]. */
    val popupHelper = PopupHelper(popupItems)

    /** The home list's item the popup is shown for: the first slot of [launcherItemRef]'s package and user. */
    val launcherItem: IconTarget by lazy {
        val repository = KoinJavaComponent.get(EmptyMarker::class.java) as ItemRepository
        checkNotNull(repository.getItemsByOwner(launcherItemRef.key).firstOrNull() as IconTarget?) {
            "No item for ${launcherItemRef.key}"
        }
    }

    /** The widgets pinned to [launcherItem]'s popup; empty when it can hold none. */
    val feedList: FeedList
        get() = (KoinJavaComponent.get(Body::class.java) as AppList).getReplacement(launcherItem)
            ?: ItemFeedList(this, 0, 3, emptyList(), 8)

    /** Loads the popup's rows again (the card asks once a placeholder row is gone). */
    val context = Reloader()

    /**
     * Refreshes without a view and with ensureRefresh true, so the item rows are rebuilt and the
     * empty-result dismissal in refresh is skipped.
     */
    inner class Reloader {
        fun refresh() {
            scope.launch { this@PopupPresenter.refresh(null, true) }
        }
    }

    /** The notification dots controller, as the container holds it. */
    @JvmField val registry: Tagged = KoinJavaComponent.get(Tagged::class.java)

    /** The item rows as they are now. */
    fun selectedEntries(): List<ItemEntry> = buildItemList()

    /**
     * Starts as launcherItemRef; refresh picks its query by whether it still equals that item.
     */
    @JvmField var currentItem: LauncherItem = launcherItemRef

    /**
     * True when any applied entry's notification is expandable; dispatchSelection clears it after
     * adding an expanded entry.
     */
    val hasContent = MutableResultLiveData<Boolean>(false)

    /**
     * Filled in render; until then buildItemList yields an empty list.
     */
    var items: Collection<LauncherItem> = emptyList()

    // The {@link PopupRequest} which was requested by the user interaction.
    val pendingRequest = MutableResultLiveData<PopupRequest>()

    override fun clearDirty() {
        isDirty = false
        listenerRegistry.removeListener(this)
    }

    /**
     * Each related item becomes a row at its own index. A row is openable only outside a folder
     * and when the item is not a ShortcutItem; items with a notification get a NotifiedItemEntry
     * flagged current when equal to currentItem, the rest a plain ItemEntry.
     */
    fun buildItemList(): List<ItemEntry> {
        return items.mapIndexed { itemIndex, item ->
            val openable = !isFolderRef && item !is ShortcutItem
            val notification = notifications.getNotification(item)

            if (notification != null) {
                NotifiedItemEntry(
                    launcherItemRef,
                    item,
                    notification,
                    itemIndex,
                    openable,
                    item == currentItem,
                    overlay,
                    notifiedItemDependencies.iconLoader,
                    notifiedItemDependencies.notifications
                )
            } else {
                ItemEntry(launcherItemRef, item, itemIndex, openable, 0, iconLoader, 48)
            }
        }
    }

    /**
     * Reloads without rebuilding item rows, then marks the group's notifications seen.
     */
    suspend fun showPopups(view: RecyclerView) {
        refresh(view, false)
        markNotificationsSeen()
    }

    suspend fun tryOpen(view: RecyclerView, request: PopupRequest): Boolean {
        // Only one request is handled at a time; false tells the caller nothing was started.
        if (pendingRequest.value != null) return false

        // isLoading must be set before refresh so that refresh goes to dispatchSelection, which
        // reads the request stored on the next line.
        isLoading = true
        setPendingState(state = request, fromOpen = true)
        refresh(view, false)
        return true
    }

    suspend fun tryOpen(view: RecyclerView, request: ActionList): Boolean = tryOpen(view, request as PopupRequest)

    suspend fun refresh(view: RecyclerView?, ensureRefresh: Boolean) {
        // An open request is handled by expanding its notification instead.
        if (isLoading) {
            dispatchSelection()
            return
        }

        // For the launcher item itself the query is EntryQuery(2, 0, 6, 0); otherwise it is built
        // from 3, currentItem's index in items (-1 if absent) and 4.
        val query = if (currentItem == launcherItemRef) {
            EntryQuery(2, 0, 6, 0)
        } else {
            EntryQuery(3, items.indexOf(currentItem), 4, 0)
        }
        val newPopupItems = entryLoader.loadEntries(currentItem, query)

        // Dismisses only when the new load is empty, the card already had entries, none of them is
        // visible, and the reload was not forced.
        if (newPopupItems.isEmpty() && popupItems.entries.isNotEmpty() && !popupItems.hasVisibleItems() && !ensureRefresh) {
            overlay.dismiss()
            return
        }

        applyEntries(view, newPopupItems, ensureRefresh)
    }

    suspend fun applyEntries(view: RecyclerView?, entries: List<NotificationEntry>, ensureRefresh: Boolean) {
        // A forced refresh replaces the item rows as well as the entries; otherwise only the
        // entries change.
        if (ensureRefresh) {
            val elevationItems = buildItemList()
            popupItems.refresh(view, items = elevationItems, entries = entries)
        } else {
            popupItems.refresh(view, entries = entries)
        }

        // Exactly one entry makes its content's nextRequest pending (possibly null); zero or two
        // or more entries clear it. fromOpen is true, so a stale lastOpen is also dropped.
        setPendingState(state = if (entries.size != 1) null else entries.first().content.nextRequest, fromOpen = true)

        hasContent.value = entries.any { it.notification.isExpandable }

        // Skipped when notifications are disabled or no listener instance is returned.
        if (!FeatureFlags.notificationsDisabled) {
            NotificationListener.getInstance()?.markSeen(launcherItemRef.key)
        }
    }

    override fun onDataInvalidated(added: Set<*>, removed: Set<*>, updated: Set<*>) {}

    override fun onItemSelected(item: PopupIcon?) {
        this.icon = item
    }

    /**
     * Marks every notification in the group seen, but only when the group exists and has a summary
     * not yet seen. Exceptions are logged and not rethrown.
     */
    fun markNotificationsSeen() {
        try {
            val group = notifications.getGroup(launcherItemRef.key)

            if (group != null) {
                val summary = group.summary

                if (summary != null && !summary.seen) {
                    for (notification in group.notifications) {
                        notification.seen = true
                    }
                }
            }
        } catch (e: Exception) {
            Logger2.log(e)
        }
    }

    override fun onEvent(
        model: UpdateModel,
        added: List<*>,
        removed: List<*>,
        updated: List<*>,
        ranked: List<*>,
        isInitial: Boolean,
        isSilent: Boolean
    ) {
        // The header is rebuilt compact here whatever showAllRef is. Other models trigger a reload
        // only when their type is 1 and their userId equals the hash code of the item's user.
        if (model == iconGroup) {
            val header = createAdapter(iconGroup, false)
            popupItems.refresh(null, header)
        } else if (model.type == 1) {
            if (model.userId == launcherItemRef.user.hashCode()) {
                scope.launch { refresh(null, false) }
            }
        }
    }

    /**
     * Returns null for a group with no icons, leaving maxPriority unchanged; expanded picks the
     * full header, otherwise the compact one.
     */
    fun createAdapter(group: IconGroup, expanded: Boolean): PopupEntry? {
        val icons = group.icons

        if (icons.isEmpty()) return null

        maxPriority = icons.maxOf { it.priority }

        return if (expanded) {
            ExpandedIconsHeader(launcherItemRef, icons, iconLoader, this)
        } else {
            CompactIconsHeader(launcherItemRef, icons, this, this)
        }
    }

    /**
     * Finds the requested notification in the current store, by identity or by matching summary
     * flag and sbn key; no request or no match dismisses the overlay. When the loaded content has
     * a further request, an expanded NotificationEntry is added and that request becomes pending;
     * otherwise the pending request is cleared. fromOpen is false, so lastOpen is left alone.
     */
    suspend fun dispatchSelection() {
        val request = pendingRequest.value
        if (request == null) {
            overlay.dismiss()
            return
        }

        val selected = request.notification
        val notification = notifications.getGroup(selected.itemKey)?.notifications?.firstOrNull {
            selected === it ||
                    (selected.isGroupSummary == it.isGroupSummary && selected.sbn.key == it.sbn.key)
        }

        if (notification == null) {
            overlay.dismiss()
            return
        }

        // Content is loaded on the IO dispatcher, off the caller's thread.
        val content = withContext(Dispatchers.IO) { notification.loadContent() }

        var nextRequest: PopupRequest? = null
        val expandedRequest = content.nextRequest

        if (expandedRequest != null) {
            val entry = NotificationEntry(
                notification,
                launcherItemRef,
                content,
                EntryQuery(2, 0, 6, 0),
                true,
                true,
                entryDependencies.notifications,
                entryDependencies.settings,
                entryDependencies.actionHandler,
                entryDependencies.iconProvider
            )

            popupItems.sortedItems.addAll(entry)

            hasContent.value = false
            nextRequest = expandedRequest
        }

        setPendingState(nextRequest, fromOpen = false)
    }

    /**
     * Fails with IllegalArgumentException outside HomeActivity and with IllegalStateException when
     * no icon group loads. Entries are applied before setContent, and the header starts expanded
     * when showAllRef is false.
     */
    override suspend fun render(activity: BaseActivity): PopupView {
        require(activity is HomeActivity) { "Popups can only be shown on the HomeActivity" }

        iconGroup = checkNotNull(withContext(Dispatchers.IO) { overlay.loadIconGroup(launcherItemRef) })
        items = overlay.relatedItems.loadRelatedItems(launcherItemRef)

        val entries = overlay.entryLoader.loadEntries(launcherItemRef, EntryQuery(2, 0, 6, 0))
        applyEntries(null, entries, false)

        markNotificationsSeen()
        val header = createAdapter(iconGroup, !showAllRef)
        val elevationItems = buildItemList()
        popupItems.setContent(header, elevationItems, entries)

        // Wait until the home screen transition has finished before building the view.
        val transition = activity.transition
        // Polls every 100 ms; a transition that never ends keeps render suspended.
        while (transition.isRunning) {
            delay(100L)
        }

        return PopupView(
            activity,
            this,
            overlay,
            popupCallbacks,
            transition,
            viewDependencies.theme,
            viewDependencies.layoutHelper,
            viewDependencies.gestureHelper,
            viewDependencies.notifications,
            viewDependencies.blurHelper
        )
    }

    override fun getItem(): PopupIcon? {
        return icon
    }

    /**
     * With fromOpen, lastOpen survives only if it is under 600000 ms old and launcherItemRef is an
     * AppItem with the same key. A same-key record 300000 ms old is kept; one 660000 ms old is
     * cleared.
     */
    fun setPendingState(state: PopupRequest?, fromOpen: Boolean) {
        if (fromOpen) {
            // Forget the last opened item once it is stale or belongs to another item.
            val lastOpen = overlay.lastOpen
            if (lastOpen != null && System.currentTimeMillis() - lastOpen.time < 600000L) {
                if (launcherItemRef !is AppItem || lastOpen.key != launcherItemRef.key) {
                    overlay.lastOpen = null
                }
            } else {
                overlay.lastOpen = null
            }
        }

        pendingRequest.value = state
    }

    /**
     * Registration here is undone by clearDirty.
     */
    override fun onShown() {
        listenerRegistry.addListener(this)
    }
}
