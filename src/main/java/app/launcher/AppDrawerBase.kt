package app.launcher

import android.content.Context
import android.content.SharedPreferences
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A list screen (all apps, search, edit lists, previews): built from the shared [Payload], it loads its rows
 * in [buildItems] while it is the current screen and hands them to the [ScreenController].
 */
abstract class AppDrawerBase @JvmOverloads constructor(
    @JvmField val payload: Payload,
    @JvmField val screen: Screen,
    @JvmField val spans: IntArray = intArrayOf(),
    @JvmField val emptyFallbackIsSuggestion: Boolean = false,
    /** The screen to go back to when this one closes. */
    @JvmField val previous: Transition? = null,
) : Transition(screen) {

    @JvmField val context: Context = payload.context
    @JvmField val sharedPreferences: SharedPreferences = payload.sharedPreferences
    @JvmField val feedRepository: AppList = payload.feedRepository
    /** The home layout (a HomeLayoutManager) bound under the LauncherBridge key. */
    @JvmField val layoutManager: LauncherBridge = payload.dimensionsManager
    /** The same home layout as the dimensions manager it is (the search screen's preference listener takes it). */
    @JvmField val launcherBridge: DimensionsManager = payload.dimensionsManager as DimensionsManager

    /** Runs this screen's work while it is set up; made in [onEnter], cancelled in [destroy]. */
    lateinit var scope: ColorSwatchState

    /** The rows the screen shows now. */
    open var items: List<Any?> = emptyList()

    /** The section entries of [items]. */
    var sections: List<Any?> = emptyList()

    /** Set while the screen is closing: changes that come in then are not shown any more. */
    @JvmField var isClosing: Boolean = false

    val screenController: ScreenController
        get() = payload.screenManagerLazy.value as ScreenController

    val homeScrollViewModel: HomeScrollViewModel
        get() = payload.scrollManagerLazy.value as HomeScrollViewModel

    /** The same view model, in the call form the drawer uses. */
    fun homeScrollViewModel(): HomeScrollViewModel = homeScrollViewModel

    /** Decorates a drawer row with its notification badge and grouped items (a [RouteResolver]). */
    @JvmField val routeResolver: Marker10 = payload.notificationHsiManager

    /** The item the home's floating button stands for: the one of the first sorted feed. */
    fun currentTarget(): IconTarget =
        checkNotNull(CollectionUtils.findFirst(feedRepository.firstSortedFeed) as IconTarget?) { "No item for the button" }

    /** A setting the rows depend on (search item, private space, work section) changed: loads the rows again. */
    fun refreshSearchItem() = refresh()

    fun refreshPrivateSpace() = refresh()

    fun refreshWorkSection() = refresh()

    /** The rows and their sections; a screen that sets [items] itself keeps the default. */
    open suspend fun buildItems(): BuildResult = BuildResult(items, sections)

    /** Loads the rows again and shows them if this is the current screen. */
    open fun refresh() {
        if (!::scope.isInitialized) return
        scope.launch {
            val result = buildItems()
            items = result.rows
            sections = result.sections
            notifyItemsChanged()
        }
    }

    /** Shows [items] again if this is the current screen. */
    fun notifyItemsChanged() {
        val controller = screenController
        if (controller.currentScreen === this) {
            controller.submitItems(items, false)
        }
    }

    /** The floating action button's action, or null for no button. */
    open fun getFabAction(): PendingTask? = getSearchItem()

    /** The search entry a drawer shows as its button, or null. */
    open fun getSearchItem(): PendingTask? = null

    open fun onFabClick(fab: FloatingActionButton) {}

    open fun onFabLongClick(fab: FloatingActionButton, p: Float): Boolean = false

    open fun buildHeader(): SectionHeader? = null

    open fun isHeaderVisible(): Boolean = buildHeader()?.visible ?: true

    open fun isTintBackground(): Boolean = false

    open fun isEmpty(): Boolean = items.isEmpty()

    open fun updateToolbarPadding() {}

    open fun onRefresh() {
        refresh()
    }

    open fun onMove(from: Int, to: Int): Boolean = false

    /** Whether a row may be dragged from [from] to [to]; screens that keep no order say no. */
    open fun canMove(from: Int, to: Int): Boolean = false

    open fun onItemsChanged(added: Set<IconTarget>, updated: Set<IconTarget>, removed: Set<IconTarget>) {
        if (!isClosing) refresh()
    }

    open fun onFeedChanged(
        feedList: FeedList,
        all: List<IconTarget>,
        changed: List<IconTarget>,
        added: List<IconTarget>,
        removed: List<IconTarget>,
        silent: Boolean
    ) {
        if (!isClosing && !silent) refresh()
    }

    /** Goes back to [previous]; false when there is none. */
    fun closeScreen(): Boolean {
        val target = previous ?: return false
        return screenController.switchScreen(target)
    }

    open fun handleBack(): Boolean = closeScreen()

    /** List screens set themselves up when shown and tear down when left. */
    override fun shouldRetain(): Boolean = true

    override fun onEnter() {
        isClosing = false
        scope = ColorSwatchState(SupervisorJob() + Dispatchers.Main.immediate)
        refresh()
    }

    override fun onExit() {
        isClosing = true
    }

    override fun destroy() {
        if (::scope.isInitialized) scope.cancel()
    }
}
