package core

import app.launcher.DimensionsManager

/** What the container hands the home activity for its gesture area. */
class GestureAreaDependencies(
    @JvmField val navigator: Any,
    @JvmField val dimensionsManager: DimensionsManager,
    @JvmField val gestureSettings: Any,
)
