/*
 * Runs the home screen's search toolbar, which slides in and out over a RecyclerView and holds a
 * search text field. Preference changes, scroll state, text-field focus and scroll events each
 * lead into refreshVisibility. That method works out the visible state, and animateToolbar runs
 * only when that state changes. pendingShow tracks focus, and animateToolbar reads it to choose
 * between sliding in and sliding out. While the field has focus, scrolling far enough hides the
 * soft keyboard.
 */
package app.launcher

import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import kotlin.math.abs

class SearchToolbar(
    @JvmField val activity: HomeActivity,
    private val recyclerView: RecyclerView,
    private val owner: LazyValue,
    @JvmField val keyboardState: ActionJobQueue,
    @JvmField val viewModel: Crypto,
    private val toolbarDimens: DimensionsManager,
    @JvmField val scrollHandler: ScreenController,
    private val scrollViewModel: HomeScrollViewModel,
    private val scope: AnalyticsTracker,
) : RecyclerScrollListener() {

    companion object

    private val toolbarBox = activity.rootView.findViewById<View>(R.id.toolbar_box)
    private val searchEditText = activity.rootView.findViewById<SearchEditTextView>(R.id.toolbar_text)
    private val actionButton = activity.rootView.findViewById<AppCompatImageView>(R.id.toolbar_button)

    // 0.7 cm in pixels
    private val scrollDistanceLimit = activity.resources.displayMetrics.ydpi / 2.54f * 0.7f

    private var pendingShow = false
    /**
     * Sum of dy while the field has focus. It resets on gaining focus and each time it passes the
     * limit.
     */
    private var scrolledDistance = 0
    private var toolbarVisible = false

    /**
     * When null, only the isScrolling flag decides visibility and onScrolled skips refreshing.
     */
    private var scrollThreshold: Int? = null

    init {
        applyLayoutMargins()
        viewModel.preferences.observe(activity, { onPreferencesChanged() })
        scrollViewModel.isScrolling.observe(activity, { refreshVisibility() })
        searchEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            pendingShow = hasFocus
            refreshVisibility()
            scope.logToolbarOpen(hasFocus)
            // Gaining focus starts a fresh distance count, so earlier scrolling can't close the
            // keyboard at once.
            if (hasFocus) scrolledDistance = 0
            else keyboardState.dequeue()
        }
        searchEditText.setOnEditorActionListener(EnterKeyListener(
            intArrayOf(EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_UNSPECIFIED), true) { onEnterKey(searchEditText.text) })
        searchEditText.addTextChangedListener(SearchTextWatcher2(this))
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        if (scrollThreshold != null) refreshVisibility()

        if (searchEditText.hasFocus()) {
            scrolledDistance += dy
            // The check uses the absolute value, so net movement in either direction counts. For
            // example, with a 70 px limit, scrolls of 40 and 35 give 75 and hide the keyboard.
            if (abs(scrolledDistance) > scrollDistanceLimit) {
                scrolledDistance = 0
                activity.inputMethodManager().hideSoftInputFromWindow(searchEditText.windowToken, 0)
            }
        }
    }

    private fun refreshVisibility() {
        val lowest = scrollThreshold
        val visible = scrollViewModel.isScrolling.value as Boolean || (lowest != null &&
                (recyclerView.layoutManager as LinearLayoutManager).LTAU621BmxeAdZ172Vw2gJ1c() < lowest)
        // Animates only on a change of state, so repeated scroll events don't restart the
        // animation.
        if (visible != toolbarVisible) {
            toolbarVisible = visible
            animateToolbar()
        }
    }

    private fun onPreferencesChanged() {
        updateActionButton()

        // Keeps the old value so a change to it can be detected after owner is updated.
        val option = owner.searchBar
        owner.apply {
            hiddenApps = viewModel.getHiddenApps()
            searchBar = viewModel.showSearchBar.or()
        }
        val newTop = viewModel.showSearchBar.then(toolbarDimens.searchBarTop, null)
        // Switches to newTop unless the two differences match. For example, old null and newTop
        // 100 gives null against 100, so it takes 100. Old 100 and newTop 100 gives 0 against 0,
        // so it keeps 100. Old 100 and newTop null gives 0 against null, so it becomes null.
        scrollThreshold = if (scrollThreshold?.minus(toolbarDimens.searchBarTop) != newTop?.minus(scrollThreshold ?: 0)) newTop else scrollThreshold
        if (!owner.searchBar && searchEditText.hasFocus()) searchEditText.clearFocus()
        else if (option != owner.searchBar) searchEditText.text = searchEditText.text
        scrollHandler.setPadding(
            bottom = viewModel.navigationBarInset.or() + activity.convertDpToPixel(32f, activity).toInt(),
            extraTop = scrollThreshold?.minus(toolbarDimens.searchBarTop)
        )

        refreshVisibility()
    }

    private fun onEnterKey(query: Editable) {
        // An empty query is passed on as null.
        activity.launchSearch(query.ifEmpty { null })
    }

    fun applyLayoutMargins() {
        val box = toolbarBox.layoutParams as ConstraintLayout.LayoutParams
        box.topMargin = toolbarDimens.widgetHeight
        box.height = toolbarDimens.rowCount
        // The params must be reassigned for the new margin and height to take effect.
        toolbarBox.layoutParams = box
    }

    private fun updateActionButton() {
        val drawer = viewModel.showsAppDrawer

        actionButton.contentDescription = activity.getString(
            if (drawer) R.string.action_more_options else R.string.action_language_settings)
    }

    private fun animateToolbar() {
        activity.updateClipBounds()

        // This runs after toolbarVisible has been updated, so it is read at its new value.
        val show = pendingShow && !toolbarVisible

        if (show) {
            toolbarBox.translationY = -toolbarBox.bottom.toFloat()
            toolbarBox.visibility = View.VISIBLE

            toolbarBox.animate().translationY(0f).setDuration(400).setInterpolator(showInterpolator).start()
        } else if (toolbarBox.visibility == View.VISIBLE) {
            toolbarBox.animate().translationY(-toolbarBox.bottom.toFloat()).setDuration(250).setInterpolator(hideInterpolator)
                .withEndAction { if (!pendingShow) toolbarBox.visibility = View.INVISIBLE }.start()
        }
    }
}
