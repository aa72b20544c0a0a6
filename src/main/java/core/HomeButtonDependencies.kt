package core

import android.content.SharedPreferences
import app.launcher.DimensionsManager
import app.launcher.ScreenController
import app.launcher.OverlayController

/** What the container hands the home activity for its [HomeButtonHandler]. */
class HomeButtonDependencies(
    @JvmField val navigator: ScreenController,
    @JvmField val drawerController: Any,
    @JvmField val preferences: SharedPreferences,
    @JvmField val appsModel: Any,
    @JvmField val popupState: OverlayStack,
    @JvmField val searchState: Any,
    @JvmField val overlayController: OverlayController,
    @JvmField val dimensionsManager: DimensionsManager,
    @JvmField val clock: Any,
)
