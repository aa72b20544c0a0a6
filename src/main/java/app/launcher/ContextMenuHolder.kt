package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Scopes of views that live shorter than their screen. */
object ContextMenuHolder {
    /** A scope under [parent] with a job of its own, so that cancelling it leaves the parent running. */
    @JvmStatic
    fun createScope(parent: CoroutineScope): ColorSwatchState =
        ColorSwatchState(parent.coroutineContext + Job(parent.coroutineContext[Job]))
}
