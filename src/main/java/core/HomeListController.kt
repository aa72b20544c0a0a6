package core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launcher.HomeLayoutManager
import app.launcher.ScreenController
import dralalio.launcher.R
import dralalio.launcher.scrollbar.ScrollbarHandle
import dralalio.launcher.scrollbar.ScrollbarView
import dralalio.launcher.ui.HomeActivity

/**
 * The home screen's list (favorites, then the apps): its padding from the window insets, the grid margin on
 * large screens, its scroll state, and the favorites presenter that publishes how far it is scrolled.
 */
class HomeListController(
    @JvmField val activity: HomeActivity,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val scrollbar: ScrollbarView,
    @JvmField val handle: ScrollbarHandle,
    isFirstCreate: Boolean,
    favoritesModel: FavoritesStore,
    @JvmField val navigator: ScreenController,
    @JvmField val listSettings: Any?,
    @JvmField val gridMarginPolicy: GridMarginPolicy,
    @JvmField val scrollSettings: Any?,
    @JvmField val appsSource: AppsRepository,
) : Runnable {
    /** Whether the home list of an activity is drawn with the tablet grid margin. */
    fun interface GridMarginPolicy {
        fun shouldUseMargin(activity: HomeActivity): Boolean
    }

    /** Follows the list's scroll state and tells the favorites presenter how far it is scrolled. */
    inner class ScrollTracker : RecyclerView.OnScrollListener() {
        @JvmField var scrollState = RecyclerView.SCROLL_STATE_IDLE
        private var scrollY = 0

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            scrollState = newState
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrollY = recyclerView.computeVerticalScrollOffset()
            favoritesPresenter.onScrolled(scrollY, recyclerView.height)
        }
    }

    /** The list's adapter as the activity binds it: attach(null) lets go of the list when the activity ends. */
    class ListAdapter(private val adapter: RecyclerView.Adapter<*>?) {
        private var attachedTo: RecyclerView? = null

        fun attach(recyclerView: RecyclerView?) {
            attachedTo?.adapter = null
            attachedTo = recyclerView
            recyclerView?.adapter = adapter
        }
    }

    @JvmField var topInset = 0
    @JvmField var bottomPadding = 0
    @JvmField var startInset = 0
    @JvmField var endInset = 0
    @JvmField var useGridMargin = false
    @JvmField var gridMargin = 0
    @JvmField val scrollTracker = ScrollTracker()
    /** The home list's adapter: the screen controller's list (favorites, then the apps). */
    @JvmField val listAdapter = ListAdapter(navigator.state)
    /** The favorites or their top padding changed: the home page builds its rows anew (the clock row is that tall). */
    @JvmField val favoritesPresenter = FavoritesPresenter(
        activity.dimensionsManager, favoritesModel, Runnable {
            val home = navigator.listener
            if (home != null && navigator.currentScreen === home) home.onShown() else recyclerView.adapter?.notifyDataSetChanged()
        },
    )

    init {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(activity)
        }
        recyclerView.addOnScrollListener(scrollTracker)
        listAdapter.attach(recyclerView)
        appsSource.observers.add(this)
        if (isFirstCreate) {
            recyclerView.scrollToPosition(0)
        }
    }

    /** The apps changed. */
    override fun run() {
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /** The list scrolls below the status bar and above the navigation bar, beside the scrollbar. */
    fun applyPadding() {
        val dimensions = activity.dimensionsManager as HomeLayoutManager
        recyclerView.setPaddingRelative(
            startInset + gridMargin,
            topInset + dimensions.topPadding,
            endInset + gridMargin,
            bottomPadding,
        )
    }

    fun applyGridMargin() {
        applyPadding()
        recyclerView.invalidateItemDecorations()
    }

    companion object {
        /** The grid margin is used on tablets. */
        @JvmField val TABLET_POLICY = GridMarginPolicy { activity -> activity.resources.getBoolean(R.bool.is_tablet) }
    }
}
