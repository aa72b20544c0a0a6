package core

import android.content.SharedPreferences
import app.launcher.ActiveTouchState
import app.launcher.DimensionsManager
import app.launcher.Images
import app.launcher.Marker15
import app.launcher.PopupWidgetPresenter
import app.launcher.ScreenController
import app.launcher.OverlayController

/**
 * What the container hands the home activity for its [HomeButtonHandler]. The fields the handler only keeps are
 * typed as the first-commit HomeGestureController takes the same places of the same argument list.
 */
class HomeButtonDependencies(
    @JvmField val navigator: ScreenController,
    @JvmField val drawerController: PopupWidgetPresenter,
    @JvmField val preferences: SharedPreferences,
    @JvmField val appsModel: Images,
    @JvmField val popupState: OverlayStack,
    @JvmField val searchState: Marker15,
    @JvmField val overlayController: OverlayController,
    @JvmField val dimensionsManager: DimensionsManager,
    @JvmField val clock: ActiveTouchState,
)
