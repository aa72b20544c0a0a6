package core

/** The overlays (popups, sheets) shown over the home screen, the last shown on top. */
open class OverlayStack {
    @JvmField val overlays = ArrayList<Any>()

    /** The overlay on top, or null when none is shown. */
    fun top(): Any? = overlays.lastOrNull()
}
