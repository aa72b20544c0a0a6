package core

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat

/** The home activity as its popups and insets helpers see it. */
interface PopupPresenterHost {
    /** The view group that popups and overlays are added to. */
    fun rootViewGroup(): ViewGroup

    /** Handles the back key; true when it was used. */
    fun handleBack(): Boolean

    /** Takes the window insets that reached [view]; returns the insets its children get. */
    fun onInsetsApplied(view: View, insets: WindowInsetsCompat): WindowInsetsCompat

    /** Told by the [DisplayStateMonitorImpl] when the display's state changes. */
    fun onDisplayStateChanged(state: DisplayState) {
    }
}
