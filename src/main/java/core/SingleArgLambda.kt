package core

import dralalio.launcher.theming.BackgroundTintView
import java.lang.ref.WeakReference

/**
 * A one-argument callback of the home activity: kind 5 sets the background tint's color, kind 23 matches the
 * references to an icon pack watcher (or to nothing any more) when it is taken off the icon pack manager.
 */
class SingleArgLambda(private val kind: Int, private val target: Any) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (kind) {
        5 -> {
            (target as BackgroundTintView).setBackgroundColor(value as Int)
            Unit
        }
        23 -> {
            val watcher = (value as WeakReference<*>).get()
            watcher == null || watcher === target
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
