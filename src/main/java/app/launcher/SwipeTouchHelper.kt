package app.launcher

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** An ItemTouchHelper driven by a SwipeCallback: a row swiped away is dismissed through the callback's listener. */
class SwipeTouchHelper(private val callback: SwipeCallback) {
    private val helper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            callback.getMovementFlags(recyclerView, viewHolder)

        /** A dragged row goes over another only where the list's adapter lets it (DraggableListAdapter). */
        override fun canDropOver(
            recyclerView: RecyclerView,
            current: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
        ): Boolean = (callback.listener as? BaseAdapter)?.canDropOver(current.adapterPosition, target.adapterPosition) == true

        /** The shown screen moves the dragged row to the target's place (AppScope3, the favourites editor). */
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
        ): Boolean = ((callback.listener as? DraggableListAdapter)?.host?.currentScreen as? AppDrawerBase)
            ?.onMove(viewHolder.adapterPosition, target.adapterPosition) == true

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val holder = viewHolder as DismissibleViewHolder
            if (!callback.listener.dismissItem(holder, direction)) {
                callback.listener.onHolderDetached(holder)
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            callback.clearView(viewHolder)
        }

        override fun onChildDraw(
            c: android.graphics.Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean,
        ) {
            callback.onChildDraw(recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    })

    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        helper.attachToRecyclerView(recyclerView)
    }

    /** Starts dragging [holder]'s row, as a long press on a draggable row does (TouchHelper.select). */
    fun startDrag(holder: RecyclerView.ViewHolder) {
        helper.startDrag(holder)
    }

    /** Starts swiping [holder]'s row. */
    fun startSwipe(holder: RecyclerView.ViewHolder) {
        helper.startSwipe(holder)
    }
}
