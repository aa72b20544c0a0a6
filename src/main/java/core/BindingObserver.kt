package core

import androidx.lifecycle.Observer

/** Feeds a progress to the gesture area binder: kind 0 the home list's scroll, kind 1 the drawer's. */
class BindingObserver(private val binder: GestureAreaBinder, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val progress = (value as? Number)?.toFloat() ?: 0.0f
        when (kind) {
            0 -> binder.scrollProgress = progress
            1 -> binder.drawerProgress = progress
            else -> throw IllegalArgumentException("kind $kind")
        }
        binder.update()
    }
}
