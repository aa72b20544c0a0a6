package app.launcher

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Ends a drag on the home screen (HomeAction.DROP_DRAGGED_ITEM): the view that followed the finger is gone,
 * so the current screen shows its rows again, the dropped item's among them.
 */
class DropTask(
    private val dragView: View,
    private val workspace: ScreenController,
    private val item: LauncherItem,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (workspace.currentScreen as? AppDrawerBase)?.refresh()
    }
}
