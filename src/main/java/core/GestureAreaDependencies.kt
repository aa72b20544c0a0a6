package core

import app.launcher.DimensionsManager
import app.launcher.ScreenController

/** What the container hands the home activity for its gesture area. */
class GestureAreaDependencies(
    @JvmField val navigator: ScreenController,
    @JvmField val dimensionsManager: DimensionsManager,
    @JvmField val gestureSettings: Any,
)
