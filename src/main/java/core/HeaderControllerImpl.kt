package core

import android.os.SystemClock
import app.launcher.Screen
import dralalio.launcher.ui.HomeActivity

/**
 * The home header's controller: knows the activity it is attached to and the page shown while the activity is
 * resumed; its session handler counts the time spent on each page.
 */
class HeaderControllerImpl(@JvmField val source: Source) : HeaderController {
    /** Where the header's session handler comes from. */
    class Source(@JvmField val sessionHandler: SessionHandler)

    /** Times the visits of the home screen's pages, told by its tracker. */
    class SessionHandler {
        @JvmField var tracker: HeaderControllerImpl? = null
        @JvmField val timeOnPage = HashMap<Screen, Long>()
        private var page: Screen? = null
        private var since = 0L

        fun onPage(newPage: Screen?) {
            val now = SystemClock.elapsedRealtime()
            page?.let { timeOnPage[it] = (timeOnPage[it] ?: 0L) + (now - since) }
            page = newPage
            since = now
        }
    }

    @JvmField var sessionHandler: SessionHandler? = null
    @JvmField var activity: HomeActivity? = null
    @JvmField var currentPage: Screen? = null

    fun attach(activity: HomeActivity) {
        this.activity = activity
    }

    /** The page shown changed; null when the activity is paused. */
    fun onPageChanged(page: Screen?) {
        if (currentPage == page) return
        currentPage = page
        sessionHandler?.onPage(page)
    }
}
