package app.launcher

import android.view.View

/** A screen whose root holds a system-window box padded by the window insets. */
interface SystemWindowHolder {
    val root: Root
    val offsetConfig: Any?

    /** The screen's root: its views are always present. */
    interface Root {
        fun <T : View> findViewById(id: Int): T
    }
}
