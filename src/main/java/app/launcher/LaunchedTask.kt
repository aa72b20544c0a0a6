/*
 * Shows a shortcut-preview screen built on AppDrawerBase, with recents as its previous screen and
 * a fixed "add shortcut" header. Entering the screen or calling refresh launches lookup on the
 * base scope. lookup waits for the first cache event, loads shortcuts off the main thread and
 * passes the icons to initAll.
 */
package app.launcher

import dralalio.launcher.R
import dralalio.launcher.settings.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LaunchedTask(
    feedList: FeedList,
    recents: FolderItems,
    stateHolder: Payload,
    events: Events,
    cast: Footer,
    menus: ManagedProfileController,
    settings: ActionErrorSink,
    touches: AnalyticsTracker,
) : AppDrawerBase(stateHolder, Screen.SHORTCUT_PREVIEW, previous = recents) {

    private val feedList = feedList
    /**
     * The events argument must be an IconSizeManager, or construction fails with a
     * ClassCastException.
     */
    private val cache = (events as IconSizeManager).getIconCache()
    private val sink = cast
    private val controller = menus
    private val partsController = settings
    /**
     * This field holds touches, not the events constructor argument, so lookup observes the
     * tracker.
     */
    private val events = touches

    private val addButton = SectionHeader(
        context.getText(R.string.pref_add_shortcut), maxLines = 1)

    private var previewData: List<ItemViewState> = emptyList()
    private var loadJob: Job? = null

    private val openSettingsOnBack = false

    suspend fun loadPreview(): PreviewLists {
        val shortcuts = withContext(Dispatchers.IO) {
            // Blocking cache access runs on the IO dispatcher; only the resulting value leaves the
            // block.
            cache.getShortcuts(Key.appInfo, emptyList()).value
        }
        return PreviewLists(shortcuts.icons, shortcuts.previews())
    }

    fun refresh(withPack: Set<FeedList>, withCategory: Set<FeedList>, withShortcut: Set<FeedList>) {
        // Its set arguments are not read; it reruns the base refresh and then a fresh lookup.
        refresh()
        scope.launch { lookup() }
    }

    override fun buildHeader(): SectionHeader {
        return addButton
    }

    override fun handleBack(): Boolean {
        if (openSettingsOnBack) {
            SettingsActivity.start(context, null)
        } else {
            super.handleBack()
        }
        // Returns true on both paths, so the back press counts as handled.
        return true
    }

    override fun onEnter() {
        super.onEnter()
        scope.launch { lookup() }
    }

    private suspend fun lookup() {
        // Suspends until observe emits its first value for Event.CACHE, so previews load only
        // after that signal.
        events.observe(Event.CACHE, 0).first()

        val data = loadPreview()

        previewData = data.icons

        initAll(data.icons, selected, true)
    }

    companion object
}
