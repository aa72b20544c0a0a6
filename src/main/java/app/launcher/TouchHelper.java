package app.launcher;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag and swipe of list rows under the names the batched notifications and the home drag read: a
 * SwipeTouchHelper (androidx's ItemTouchHelper driven by the SwipeCallback), the list it is attached to, and
 * the touch state a drag started by hand resets.
 */
public final class TouchHelper {
    public final SwipeCallback touchCallback;
    public final SwipeTouchHelper helper;
    public RecyclerView recyclerView;
    public VelocityTracker velocityTracker;
    public float initialTouchX;
    public float initialTouchY;

    public TouchHelper(SwipeCallback touchCallback) {
        this.touchCallback = touchCallback;
        this.helper = new SwipeTouchHelper(touchCallback);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.helper.attachToRecyclerView(recyclerView);
    }

    /** Starts a drag (2) or a swipe (1) of the row, as a long press would. */
    public void select(RecyclerView.ViewHolder holder, int actionState) {
        switch (actionState) {
            case ItemTouchHelper.ACTION_STATE_DRAG:
                this.helper.startDrag(holder);
                break;
            case ItemTouchHelper.ACTION_STATE_SWIPE:
                this.helper.startSwipe(holder);
                break;
            default:
                throw new IllegalArgumentException("actionState " + actionState);
        }
    }
}
