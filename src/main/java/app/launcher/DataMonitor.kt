package app.launcher

/** Watches the weather data for a shown tile: whether to prompt for a location, and the tile to redraw. */
abstract class DataMonitor {
    @JvmField
    var cachedValue: Boolean = false

    @JvmField
    var lastResult: Shown? = null

    abstract fun shouldPrompt(): Boolean

    /** The tile that showed the last result. */
    class Shown(@JvmField val holder: ItemViewState?)
}
