package core

import app.launcher.DimensionsManager

/** What the container hands the home activity for its [SearchBarController]. */
class SearchBarDependencies(
    @JvmField val overlayController: OverlayController,
    @JvmField val searchProvider: Any,
    @JvmField val popupState: OverlayStack,
    @JvmField val themeColors: ThemeColors,
    @JvmField val dimensionsManager: DimensionsManager,
    @JvmField val navigator: Any,
)
