package app.launcher

import android.view.View

/**
 * Keeps the Pro screen's scrolling content clear of the banner at the bottom: the banner's height
 * becomes the content's bottom padding while the screen is resumed.
 */
class LifecycleController(@JvmField val content: View) {
    @JvmField var resumed = false
    @JvmField var overlayHeight = 0

    fun onResume() {
        resumed = true
        apply()
    }

    fun onPause() {
        resumed = false
    }

    fun onOverlayLaidOut(height: Int) {
        overlayHeight = height
        if (resumed) apply()
    }

    private fun apply() {
        content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, overlayHeight)
    }
}
