package core

import app.launcher.AnalyticsTracker
import app.launcher.DimensionsManager
import app.launcher.ScreenController

/**
 * What the container hands the home activity for its [SearchBarController]. The navigator and the search
 * provider are typed as the first-commit SearchToolbar takes the same places of the same argument list.
 */
class SearchBarDependencies(
    @JvmField val overlayController: OverlayController,
    @JvmField val searchProvider: AnalyticsTracker,
    @JvmField val popupState: OverlayStack,
    @JvmField val themeColors: ThemeColors,
    @JvmField val dimensionsManager: DimensionsManager,
    @JvmField val navigator: ScreenController,
)
