package core

import androidx.recyclerview.widget.RecyclerView
import app.launcher.TouchHelper
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity

/** The home screen's app drawer as the home actions (HomeAction) move it; [panel] is the drawer. */
class AppsController(private val activity: HomeActivity) {
    @JvmField val panel = Panel(activity)

    /** The list's drag and swipe (the home screen's SwipeCallback), attached when a drag is first started by hand (HomeSwipeCoroutine). */
    val components: TouchHelper by lazy {
        TouchHelper(activity.navigator().pager).apply {
            attachToRecyclerView(activity.scrollView.findViewById<RecyclerView>(R.id.recycler_view))
        }
    }

    /** The drawer: closed it is the home list, open it is the all-apps screen of the home navigator. */
    class Panel(private val activity: HomeActivity) {
        /** Moves the drawer to [position]: 0 closes it, any other position opens it. */
        fun moveTo(position: Int) {
            if (position == 0) {
                activity.navigator().switchToDefault()
            } else {
                expand()
            }
        }

        fun expand() {
            val navigator = activity.navigator()
            navigator.showAllApps(navigator.lastAllAppsState)
        }

        /** While an item is dragged the home list must not take the touch as a scroll. */
        fun requestDisallowInterceptTouchEvent(disallow: Boolean) {
            activity.scrollView.requestDisallowInterceptTouchEvent(disallow)
        }
    }
}
