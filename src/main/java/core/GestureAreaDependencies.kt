package core

import app.launcher.DimensionsManager
import app.launcher.ScreenController

/**
 * What the container hands the home activity for its gesture area. What the gesture settings are is not known
 * (the binder only keeps them), so the container hands none.
 */
class GestureAreaDependencies(
    @JvmField val navigator: ScreenController,
    @JvmField val dimensionsManager: DimensionsManager,
    @JvmField val gestureSettings: Any?,
)
