package core

import android.content.SharedPreferences
import app.launcher.DimensionsManager
import app.launcher.ScreenController
import app.launcher.OverlayController
import dralalio.launcher.ui.HomeActivity

/**
 * What the home button and the back key do on the home screen: the activity's start and stop times, the window
 * focus, the Samsung recents gesture check, and the way back to the home page.
 */
class HomeButtonHandler(
    @JvmField val activity: HomeActivity,
    @JvmField val preferences: SharedPreferences,
    @JvmField val appsModel: Any,
    @JvmField val popupState: OverlayStack,
    @JvmField val searchState: Any,
    @JvmField val overlayController: OverlayController,
    @JvmField val navigator: ScreenController,
    @JvmField val drawerController: Any,
    @JvmField val dimensionsManager: DimensionsManager,
    @JvmField val clock: Any,
) {
    @JvmField var isStarted = false
    @JvmField var hasWindowFocus = false
    @JvmField var focusLostTime = 0L
    @JvmField var lastHomePressTime = 0L
    @JvmField var checkSamsungRecentsGesture =
        preferences.getBoolean("dralalio.launcher.key.CHECK_FOR_SAMSUNG_RECENT_APPS_GESTURE", true)

    /** Closes the popups shown over the home screen, goes back to the home page and scrolls its list to the top. */
    fun resetToHome(animate: Boolean) {
        popupState.overlays.clear()
        overlayController.dismiss()
        navigator.switchToDefault()
        val homeList = activity.searchBarSlot
        if (animate) {
            homeList.recyclerView.smoothScrollToPosition(0)
        } else {
            homeList.recyclerView.scrollToPosition(0)
        }
    }

    companion object {
        @JvmField var lastStartTime = 0L
        @JvmField var lastStopTime = 0L
    }
}
