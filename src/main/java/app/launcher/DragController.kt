package app.launcher

import android.view.View
import android.view.ViewGroupOverlay
import kotlinx.coroutines.CoroutineScope

/**
 * The item being dragged on the home screen: the item and the view that follows the finger in [overlay];
 * both are cleared when the item is dropped (HomeAction.DROP_DRAGGED_ITEM).
 */
class DragController(
    @JvmField val overlay: ViewGroupOverlay,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField var draggedItem: LauncherItem? = null
    @JvmField var dragView: View? = null
}
