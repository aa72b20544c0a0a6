package core

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.launcher.DimensionsManager
import app.launcher.EnterKeyListener
import app.launcher.HomeLayoutManager
import app.launcher.LazyValue
import app.launcher.Screen
import app.launcher.ScreenController
import app.launcher.SearchCallbacks
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity

/** The search bar on top of the home list: its field, whether it shows, and its place under the status bar. */
class SearchBarController(
    @JvmField val activity: HomeActivity,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val scopeLazy: LazyValue,
    @JvmField val popupState: OverlayStack,
    @JvmField val themeColors: ThemeColors,
    @JvmField val dimensionsManager: DimensionsManager,
    @JvmField val navigator: Any,
    @JvmField val overlayController: OverlayController,
    @JvmField val searchProvider: Any,
) {
    @JvmField val toolbarBox: View = activity.findViewById<View>(R.id.toolbar_box)!!
    @JvmField val searchField: EditText = activity.findViewById<EditText>(R.id.toolbar_text)!!
    @JvmField var isExpanded = false

    init {
        // What the search toolbar's text watcher (SearchTextWatcher2) does: the query goes to the screen on show
        searchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable) {
                if (!activity.isDestroyed) {
                    (activity.workspaceController.currentScreen as? SearchCallbacks)?.onQueryTextChange(text.toString())
                }
            }

            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // The bar shows while the search screen is the current one (SearchToolbar shows it for its field's use)
        @Suppress("UNCHECKED_CAST")
        ((navigator as ScreenController).liveState as LiveData<Any?>).observe(activity) { route ->
            toolbarBox.visibility = if (route == Screen.SEARCH) View.VISIBLE else View.GONE
        }
        // Its enter key, as SearchToolbar.onEnterKey: the activity's launchSearch opens the first result
        searchField.setOnEditorActionListener(EnterKeyListener(
            intArrayOf(EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_UNSPECIFIED), true) {
            activity.launchSearch(searchField.text.ifEmpty { null })
        })
    }

    /** The activity the bar is on, which shows the keyboard for its field. */
    val host: HomeActivity get() = activity

    val isVisible: Boolean
        get() = toolbarBox.visibility == View.VISIBLE

    /** Places the bar below the status bar, as tall as the toolbar. */
    fun updateLayout() {
        val dimensions = dimensionsManager as HomeLayoutManager
        val params = toolbarBox.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val top = dimensions.systemBarInsets.top + dimensions.toolbarMarginVertical
        if (params.topMargin != top || params.height != dimensions.toolbarHeight) {
            params.topMargin = top
            params.height = dimensions.toolbarHeight
            toolbarBox.layoutParams = params
        }
    }
}
