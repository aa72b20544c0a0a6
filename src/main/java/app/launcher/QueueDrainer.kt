package app.launcher

import kotlinx.coroutines.CoroutineScope
import launcher.DragDismissListener

/** Loads the notification card's entries into its list once the card is set up. */
class QueueDrainer(private val owner: DragDismissListener) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.presenter.refresh(owner.recyclerView, false)
    }
}
