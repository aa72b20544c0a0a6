/*
 * An abstract screen for editing which apps a feed list holds and, where allowed, their order. On
 * entry it copies the feed's items into selectedItems, the working selection. Selection callbacks,
 * drag moves, item changes and feed changes all edit that list, and most edits end in refresh.
 * buildItems turns snapshots of the selection and the working order into rows on a background
 * dispatcher. On exit, save writes the selection back to the feed after isClosing is set, so
 * onFeedChanged ignores the echo of that write. Between onEnter and destroy the editor listens to
 * shared preference changes.
 */
package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Collections
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The base screen gets EDIT_FEED and an int array holding feedList.feedType only when sourceType
 * is 0, followed by 9. emptyFallbackIsSuggestion defaults to true for any other sourceType.
 */
abstract class AppScope3(
    val feedList: FeedList,
    val canReorder: Boolean = true,
    val allowSections: Boolean = true,
    val emptyFallbackBehavior: Int = 3,
    emptyFallbackIsSuggestion: Boolean = feedList.sourceType != 0,
    val supportsSections: Boolean = false,
    details: DetailsRef
) : AppDrawerBase(
    Payload(
        details.context,
        details.context2,
        details.screenManagerLazy,
        details.scrollManagerLazy,
        details.iconLoader,
        details.feedRepository,
        details.preferences,
        details.coroutineScope,
        details.launcherFlags
    ),
    Screen.EDIT_FEED,
    listOfNotNull(
        if (feedList.sourceType == 0) feedList.feedType else null,
        9
    ).toIntArray(),
    emptyFallbackIsSuggestion
), SharedPreferences.OnSharedPreferenceChangeListener, SelectionListener {

    /** For Java subclasses: a feed editor that keeps no order, falling back as [emptyFallbackBehavior] says; [defaults] is the mask of the arguments left out. */
    constructor(feedList: FeedList, emptyFallbackBehavior: Int, details: DetailsRef, @Suppress("UNUSED_PARAMETER") defaults: Int) :
        this(feedList, canReorder = false, emptyFallbackBehavior = emptyFallbackBehavior, details = details)

    /**
     * Every selection change sets this to null, and a move made while it is non-null also triggers
     * refresh.
     */
    var savedOrder: ArrayList<Any?>? = null
    /**
     * Replaced on each buildItems with the second value of the BuildRowsTask result.
     */
    var layoutCount: Int = 0
    var hasChanges: Boolean = false

    val contentAdapter: Ads = details.contentAdapter
    val gridSizing: GridSizer = details.gridSizing
    val uiState: ItemStyle = details.uiState
    val filter: Filters = details.filter
    val order: Identity = details.order
    val shortcutManager: AppScope = details.shortcutManager
    val contexts: ContextRegistry = details.contexts
    val actionFactory: RequestFactory = details.actionFactory
    val actions: ShortcutController = details.actions
    val settingsManager: HomeController = details.settingsManager
    val userProfileManager: UserProfileManager = details.userProfileManager

    // What the shortcut picker's opener (conditionalLaunch) reads: the access check, the feed, the screens and
    // the picker's services (the container's AppState, which the editor takes as its filter).
    val dispatcher: ShortcutController get() = actions
    val folder: FeedList get() = feedList
    /**
     * This cast throws ClassCastException if the details supplied a Filters that is not an
     * AppState.
     */
    val sorter: AppState get() = filter as AppState
    fun screenStack(): ScreenController = screenController

    // A single-app feed keeps at most one selected item.
    val isSingletonFeed: Boolean = feedList is SingleAppFeedList
    /**
     * The key that onSelectionChanged and applySelection match rows against; events carrying any
     * other latch are ignored.
     */
    val selectedShortcuts: BooleanLatch = BooleanLatch(isSingletonFeed)
    /**
     * The working copy of the feed, in feed order. The position of an item here is the position
     * save writes.
     */
    val selectedItems: ArrayList<IconTarget> = ArrayList()
    val showSuggestions: Boolean = true
    val defaultWorkingOrder: List<Any?> = emptyList()

    /**
     * getFabAction returns this task, and a click on the button runs confirmSelection.
     */
    val selectionConfirmationAction: PendingTask = PendingTask(
        context.getString(R.string.button_confirm_selection),
        false,
        R.drawable.ic_ip_act_done
    )

    val currentSelectionHeader: SectionHeader =
        SectionHeader(R.drawable.ic_ip_act_done, context.getString(R.string.section_current_selection))
    val suggestionsHeader: SectionHeader =
        SectionHeader(R.drawable.ic_ip_act_suggestion, context.getString(R.string.add_favorites_suggestions_title))
    val advancedHeader: SectionHeader =
        SectionHeader(R.drawable.ic_ip_act_add, context.getString(R.string.pref_advanced))
    val hiddenHeader: SectionHeader =
        SectionHeader(R.drawable.ic_ip_act_eye_crossed, context.getString(R.string.category_blacklist))
    val shortcutsHeader: SectionHeader =
        SectionHeader(R.drawable.ic_ip_act_link_diagonal, context.getString(R.string.category_shortcuts))

    /**
     * Each action's click handler is an EditAction bound to this editor with its own index, so one
     * handler type serves every action row.
     */
    val sortByUsageAction: ActionItem = actionFactory.createSimpleAction(
        R.string.sort_apps_by_usage,
        iconRes = R.drawable.ic_ip_act_swap_vert,
        section = currentSelectionHeader,
        hideWhenEmpty = true,
        onClick = EditAction(this, 0)
    )

    val restoreOrderAction: ActionItem = actionFactory.createSimpleAction(
        R.string.restore_order,
        iconRes = R.drawable.ic_ip_act_replay,
        section = currentSelectionHeader,
        hideWhenEmpty = true,
        onClick = EditAction(this, 1)
    )

    val addShortcutAction: ActionItem = actionFactory.createSimpleAction(
        R.string.pref_add_shortcut,
        iconRes = R.drawable.ic_ip_act_link_diagonal,
        section = advancedHeader,
        hideWhenEmpty = false,
        onClick = EditAction(this, 2)
    )

    val selectMoreShortcutsAction: ActionItem = actionFactory.createSimpleAction(
        R.string.app_options_select_more_shortcuts,
        iconRes = R.drawable.ic_ip_act_expand_more,
        section = shortcutsHeader,
        hideWhenEmpty = true,
        indent = IndentStyle.INDENTED,
        onClick = EditAction(this, 3)
    )

    val createFolderAction: ActionItem = actionFactory.createSimpleAction(
        R.string.pop_up_folder_create,
        iconRes = R.drawable.ic_ip_act_folder_create,
        section = advancedHeader,
        hideWhenEmpty = false,
        onClick = EditAction(this, 4)
    )

    val hideAppsAction: ActionItem = actionFactory.createSimpleAction(
        R.string.hide_apps_select,
        iconRes = R.drawable.ic_ip_act_eye_crossed,
        section = advancedHeader,
        hideWhenEmpty = false,
        onClick = EditAction(this, 5)
    )

    init {
        RowIds.counter.getAndIncrement()
        // Throws IllegalStateException when a single-app feed is also reorderable. The secondary
        // constructor passes canReorder = false, so it always passes this check.
        check(!(isSingletonFeed && canReorder))
    }

    fun RowBuilder.addRow(
        item: IconTarget,
        subtitle: String? = null,
        position: Int,
        binding: BindingRef? = item.intentInfo,
        isPinned: Boolean = false,
        key: BooleanLatch = selectedShortcuts,
        isSelected: Boolean = selectedItems.contains(item)
    ) {
        // The row id depends on both the item and its position.
        val id = RowIds.idFor(item, position)
        add(
            AppRow(
                this@AppScope3.context,
                item, subtitle, id, binding, this@AppScope3, key, isSelected, isPinned
            )
        )
    }

    /**
     * The selection and the working order are copied before the switch to Dispatchers.Default, so
     * later edits to the live lists do not change what the task reads. The first value of the
     * result is the row builder, and the second becomes layoutCount.
     */
    final override suspend fun buildItems(): BuildResult {
        val selected = ArrayList(selectedItems)
        val shortcuts = ArrayList(currentWorkingOrder())
        val database = feedRepository.repository
        val result = withContext(Dispatchers.Default, BuildRowsTask(this, database, selected, shortcuts, null))
        val builder = result.first
        layoutCount = result.second
        return BuildResult(builder.rows, builder.sections())
    }

    /**
     * Only CacheEntry items take a special path. Selecting one that requires pro throws
     * IllegalArgumentException when emptyFallbackBehavior is 1. When it is 2 and the user is not
     * pro, the upgrade dialog is shown instead. Selecting an entry in state 0 launches
     * SelectItemTask, and any deselection launches DeselectItemTask; both return without calling
     * applySelection here. Every other case goes straight to applySelection.
     */
    override fun onSelectionChanged(item: IconTarget, selected: Boolean, key: BooleanLatch) {
        if (key != selectedShortcuts) {
            return
        }
        if (item is CacheEntry) {
            if (selected && item.requiresPro()) {
                val behavior = emptyFallbackBehavior
                require(behavior != 1)
                if (behavior == 2 && !(gridSizing as ProBadgeController).proState.isPro) {
                    settingsManager.showUpgradeDialog()
                    return
                }
            }
            if (selected && item.state == 0) {
                scope.launch(block = SelectItemTask(this, item, key, null))
                return
            }
            if (!selected) {
                scope.launch(block = DeselectItemTask(this, item, key, null))
                return
            }
        }
        applySelection(item, selected, key)
    }

    final override fun getFabAction(): PendingTask {
        return selectionConfirmationAction
    }

    override fun onFabClick(button: FloatingActionButton) {
        confirmSelection()
    }

    /** Leaves the editor with the selection (saved as it is left), or goes home when it has nowhere to go back to. */
    fun confirmSelection() {
        // The selection is written by save in onExit, not here.
        if (!closeScreen()) screenController.switchToDefault()
    }

    /** The items already in the feed, which the shortcut preview does not offer again. */
    fun getExistingItems(): List<IconTarget> = selectedItems

    /**
     * Hidden items cannot be selected; subclasses may narrow this further.
     */
    open fun canSelect(item: IconTarget): Boolean = !item.isHidden()

    /**
     * The selection is reloaded from feedList on every entry, so edits from an earlier visit that
     * were never saved are dropped.
     */
    override fun onEnter() {
        super.onEnter()
        val selectedItems = selectedItems
        selectedItems.clear()
        selectedItems.addAll(feedList)
        // destroy removes this registration.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Updates the matching rows in place, then the selection list. refresh runs only when the list
     * really changes. For example, in a normal feed holding [A, B], selecting A or deselecting C
     * changes nothing. In a single-app feed holding [A], selecting B leaves [B].
     */
    fun applySelection(item: IconTarget, selected: Boolean, key: BooleanLatch) {
        val rows = items
        val size = rows.size
        for (i in 0 until size) {
            val row = rows[i]
            if (row is AppRow && row.item == item) {
                if (row.key == key) {
                    // A checked row stays checked only while its flags allow it.
                    row.isChecked = if (row.isChecked) AppFlags.has(row.flags, 49) else true
                    // Payload 1 lets the adapter rebind the row partly instead of replacing it.
                    screenController.state.notifyItemChanged(i, 1)
                }
            }
        }
        savedOrder = null
        val selectedItems = selectedItems
        if (selected) {
            if (isSingletonFeed) {
                selectedItems.clear()
            }
            if (!selectedItems.contains(item)) {
                selectedItems.add(item)
                refresh()
            }
        } else if (selectedItems.remove(item)) {
            refresh()
        }
    }

    /**
     * A hook for subclasses; the default adds no extra section.
     */
    open fun createExtraSection(list: List<Any?>): Pair<*, *>? = null

    open fun onItemsLoaded(list: ArrayList<Any?>) {}

    final override fun destroy() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        super.destroy()
    }

    /**
     * Both rows' items must be in the selection. The adapter positions and the selection indices
     * can differ, because header and suggestion rows sit among the selected rows, so each list is
     * swapped at its own indices. Adjacent rows, such as positions 3 and 4, get one move
     * notification. Farther rows, such as 3 and 6, resubmit the whole list, since a swap of
     * distant rows changes two positions that a single move does not describe.
     */
    open fun moveItem(from: Int, to: Int, fromRow: ItemRow, toRow: ItemRow): Boolean {
        if (!canReorder) {
            return false
        }
        val selectedItems = selectedItems
        val fromItem = fromRow.item
        val fromIndex = selectedItems.indexOf(fromItem)
        val toItem = toRow.item
        val toIndex = selectedItems.indexOf(toItem)
        if (selectedItems.contains(fromItem) && selectedItems.contains(toItem)) {
            Collections.swap(items, from, to)
            Collections.swap(selectedItems, fromIndex, toIndex)
            if (abs(from - to) <= 1) {
                screenController.state.notifyItemMoved(from, to)
            } else {
                screenController.submitItems(items, false)
            }
            if (savedOrder != null) {
                savedOrder = null
                refresh()
            }
            return true
        }
        return false
    }

    /**
     * Ignored while closing. An updated item replaces the equal entry in place, so it keeps its
     * position. Added items are not put into the selection here. refresh runs even when every set
     * is empty.
     */
    override fun onItemsChanged(added: Set<IconTarget>, updated: Set<IconTarget>, removed: Set<IconTarget>) {
        if (isClosing) {
            return
        }
        val empty = updated.isEmpty()
        val selectedItems = selectedItems
        if (!empty) {
            for (item in updated) {
                val index = selectedItems.indexOf(item)
                if (index != -1) {
                    selectedItems[index] = item
                }
            }
        }
        if (removed.isNotEmpty()) {
            selectedItems.removeAll(removed)
        }
        refresh()
    }

    /**
     * The LinkedHashSet drops duplicates between the usage feed and the package matches. The final
     * sort by label sets the order of the returned list.
     */
    open suspend fun suggestions(apps: ArrayList<IconTarget>): List<IconTarget> {
        val suggestions = LinkedHashSet<IconTarget>()
        // The apps used most come first.
        suggestions.addAll(feedRepository.popularFeed)
        // Frequently used apps that are suggested when installed.
        val popularPackages = setOf(
            "com.whatsapp", "com.sh.smart.caller", "com.ss.android.ugc.trill", "com.google.android.dialer",
            "com.tencent.mm", "com.vivaldi.browser", "app.rvx.android.youtube", "org.mozilla.fenix", "com.beeper.android",
            "com.zing.zalo", "com.whatsapp.w4b", "app.revanced.android.youtube", "eu.faircode.email",
            "com.huawei.camera", "com.mobile.legends", "com.dywx.larkplayer", "com.readdle.spark",
            "com.spotify.music", "org.mozilla.firefox", "org.mozilla.firefox_beta", "io.homeassistant.companion.android",
            "tw.nekomimi.nekogram", "com.facebook.lite", "com.samsung.android.dialer", "com.enflick.android.TextNow",
            "com.android.dialer", "app.mihon", "com.firsttouchgames.dls7", "com.dts.freefireth",
            "com.dts.freefiremax", "com.motorola.camera3", "com.nothing.camera", "com.transsion.camera",
            "jp.naver.line.android", "com.brave.browser", "com.textra", "com.fampay.in", "com.tencent.mobileqq",
            "com.ticktick.task", "com.google.android.youtube", "company.thebrowser.arc", "com.chrome.beta",
            "com.opera.gx", "com.android.chrome", "com.microsoft.android.smsorganizer", "com.examplecoder.reddit_sync",
            "com.eg.android.AlipayGphone", "org.tasks", "com.google.android.gm", "com.instagram.android",
            "com.sampledev.reddit", "com.oplus.camera", "com.google.android.apps.messaging", "com.todoist",
            "com.ea.gp.fifamobile", "com.youneedabudget.evergreen.app", "com.alightcreative.motion", "ru.yandex.music",
            "com.gallery20", "org.codeaurora.snapcam", "org.howwefeel.moodmeter", "com.android.camera",
            "com.zhiliaoapp.musically.go", "app.revanced.android.apps.youtube.music", "com.kiwibrowser.browser",
            "org.readera.premium", "com.facebook.orca", "com.tencent.weread", "com.facebook.katana", "deezer.android.app",
            "dev.sample.aves", "com.oneplus.camera", "com.futo.platformplayer", "oss.someuser.spotube",
            "com.instagram.lite", "com.sec.android.app.camera", "com.afmobi.boomplayer", "com.spotify.lite",
            "com.apple.android.music", "com.microsoft.emmx", "com.onedebit.chime", "com.easilydo.mail",
            "com.android.camera2", "com.cronometer.android.gold", "com.sirma.mobile.bible.android", "com.oppo.camera",
            "com.zhiliaoapp.musically", "com.playit.videoplayer", "com.supercell.clashofclans",
            "ml.anotheruser.infinityforreddit", "in.krosbits.musicolet", "com.android.contacts",
            "com.coloros.gallery3d", "com.tencent.ig", "com.snapchat.android", "com.safaricom.mpesa.lifestyle",
            "com.ss.android.ugc.aweme", "com.fsck.k9", "jp.konami.pesam", "com.bambuna.podcastaddict"
        )
        // Every installed entry whose package name is in the set matches, in whatever profile it
        // lives.
        suggestions.addAll(apps.filter { popularPackages.contains(it.userKey.packageName) })
        val sorted = ArrayList(suggestions)
        sorted.sortWith(IconTarget.labelComparator)
        return sorted.toList()
    }

    open fun shouldShowSuggestions(): Boolean = showSuggestions

    /**
     * Two editors are equal when the base screens are equal and they edit the same feed list;
     * hashCode combines the same two parts.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AppScope3) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        return feedList == other.feedList
    }

    /**
     * Positions are not checked here; moveItem rejects rows that are outside the selection.
     */
    override fun canMove(from: Int, to: Int): Boolean = canReorder

    final override fun onMove(from: Int, to: Int): Boolean {
        // If a position holds a non-item row, such as a header, the move is refused without
        // calling moveItem.
        val fromRow = items[from] as? ItemRow ?: return false
        val toRow = items[to] as? ItemRow ?: return false
        return moveItem(from, to, fromRow, toRow)
    }

    final override fun hashCode(): Int {
        return super.hashCode() * 31 + feedList.hashCode()
    }

    /**
     * isClosing is set before setItems, so the onFeedChanged callback for this very write is
     * skipped.
     */
    open fun save() {
        isClosing = true
        feedList.setItems(selectedItems, false)
    }

    final override fun onExit() {
        // isClosing is also set here, in case an override of save does not set it.
        isClosing = true
        save()
        super.onExit()
    }

    final override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only the work-section preference triggers refresh; every other key is ignored.
        if (key == "dralalio.launcher.key.SHOW_WORK_SECTION") {
            refresh()
        }
    }

    /**
     * The title is the plural string for the selection count. For example, 3 selected items pass 3
     * as both the quantity and the format argument. The badge is 1 only when the first entry of
     * the working order is a CacheEntry, and null otherwise.
     */
    open fun title(): TitleInfo {
        val size = selectedItems.size
        val quantityString = context.resources.getQuantityString(R.plurals.select_apps, size, size)
        val badge = if ((currentWorkingOrder().firstOrNull() as? CacheEntry) != null) 1 else null
        return TitleInfo(quantityString, badge = badge)
    }

    open fun addHeaderRows(builder: RowBuilder) {}

    /**
     * Changes to this editor's own feed are mirrored into the selection unless the editor is
     * closing or the change is silent. A single-app feed is cleared first and keeps only the first
     * added item, so a change that only removes leaves it empty. Other feeds append added items to
     * the end and drop removed ones. Changes to other feeds go to the base class.
     */
    override fun onFeedChanged(
        feedList: FeedList,
        all: List<IconTarget>,
        changed: List<IconTarget>,
        added: List<IconTarget>,
        removed: List<IconTarget>,
        silent: Boolean
    ) {
        if (feedList == this.feedList) {
            if (isClosing || silent) {
                return
            }
            val isSingle = feedList is SingleAppFeedList
            val selectedItems = selectedItems
            if (isSingle) {
                selectedItems.clear()
                if (added.isNotEmpty()) {
                    selectedItems.add(added.first())
                }
            } else {
                if (added.isNotEmpty()) {
                    selectedItems.addAll(added)
                }
                if (removed.isNotEmpty()) {
                    selectedItems.removeAll(removed)
                }
            }
            refresh()
        } else {
            super.onFeedChanged(feedList, all, changed, added, removed, silent)
        }
    }

    open fun addFooterRows(builder: RowBuilder) {}

    /**
     * The default working order is empty. buildItems passes it to BuildRowsTask, and title looks
     * at its first entry.
     */
    open fun currentWorkingOrder(): List<Any?> = defaultWorkingOrder

    companion object
}
