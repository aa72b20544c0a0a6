/*
 * When invoked, this suspend function shows the source listener's popups over its recyclerView.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import launcher.DragDismissListener

class UsageSimpleContinuation(
    val source: DragDismissListener,
    completion: Continuation<Any?>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException unless presenter is a PopupPresenter.
        val presenter = source.presenter as PopupPresenter
        presenter.showPopups(source.recyclerView)
    }
}
