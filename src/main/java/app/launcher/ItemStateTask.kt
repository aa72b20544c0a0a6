package app.launcher

import android.view.View
import kotlin.coroutines.Continuation

/** Takes down an item's dialog once its decision is set. */
class ItemStateTask(
    private val owner: ItemViewState,
    private val view: View,
    completion: Continuation<Any?>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        owner.clearDirty()
    }
}
