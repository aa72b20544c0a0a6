/*
 * Follows the default display and reports only when whether it allows hiding the status bar flips.
 * The first state is read at construction, and each change callback re-reads it on the main
 * looper. Listeners are added to the public list from outside.
 */
package core

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Handler
import android.os.Looper
import android.view.Display

/** Follows the default display and tells its listeners (the home activity) when its state changes. */
class DisplayStateMonitorImpl(context: Context) : DisplayStateMonitor, DisplayManager.DisplayListener {
    private val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    @JvmField val listeners = ArrayList<PopupPresenterHost>()
    /**
     * Must stay below displayManager, since property initializers run in order and readState needs
     * it.
     */
    private var state = readState()

    init {
        displayManager.registerDisplayListener(this, Handler(Looper.getMainLooper()))
    }

    fun currentState(): DisplayState = state

    private fun readState(): DisplayState {
        val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY)
        // A display that is off, missing or flagged as a presentation gives false.
        val builtIn = display != null && display.state != Display.STATE_OFF &&
            display.flags and Display.FLAG_PRESENTATION == 0
        return DisplayState(Display.DEFAULT_DISPLAY, builtIn)
    }

    override fun onDisplayAdded(displayId: Int) {
    }

    override fun onDisplayRemoved(displayId: Int) {
    }

    override fun onDisplayChanged(displayId: Int) {
        if (displayId != Display.DEFAULT_DISPLAY) return
        val newState = readState()
        // Other changes of the default display, such as a new size, are not reported.
        if (newState.allowsHiding == state.allowsHiding) return
        state = newState
        // Going downward means a listener that removes itself during the call does not make the
        // loop skip another.
        for (i in listeners.size - 1 downTo 0) {
            listeners[i].onDisplayStateChanged(newState)
        }
    }
}
