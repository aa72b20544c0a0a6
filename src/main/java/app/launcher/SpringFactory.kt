package app.launcher

/** A spring that comes to rest at [finalPosition] (the name the Pro screen's button highlight makes it under). */
fun DimensionsManager(finalPosition: Float): SpringConfig = SpringConfig(finalPosition)
