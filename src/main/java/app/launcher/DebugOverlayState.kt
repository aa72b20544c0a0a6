package app.launcher

/** Whether the debug overlay over the home screen is shown. */
interface DebugOverlayState

class DebugOverlayStateImpl : DebugOverlayState {
    @JvmField var enabled = false
    @JvmField val listeners = ObserverList<Listener>()

    /** Told when [enabled] changes. */
    fun interface Listener {
        fun onChanged()
    }
}
