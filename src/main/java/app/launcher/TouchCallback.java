package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** What a TouchHelper asks of the list it drags and swipes: movement flags per item, and drawing while it moves. */
public abstract class TouchCallback {
    public final int defaultFlags;
    public int cachedMaxScrollSpeed = -1;

    public TouchCallback(int defaultFlags) {
        this.defaultFlags = defaultFlags;
    }

    /** Turns START/END flags into LEFT/RIGHT for the given layout direction. */
    public static int convertToRelativeDirection(int flags, int layoutDirection) {
        int relative = ItemTouchHelper.START | ItemTouchHelper.END;
        // START/END of idle, swipe and drag mode (bytes 0..2)
        int relativeMask = relative | relative << 8 | relative << 16;
        int masked = flags & relativeMask;
        if (masked == 0) {
            return flags;
        }
        int result = flags & ~masked;
        if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            return result | masked >> 2;
        }
        result |= (masked >> 1) & ~relativeMask;
        return result | ((masked >> 1) & relativeMask) >> 2;
    }

    public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    public void clearView(RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }

    public void onChildDraw(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View view = viewHolder.itemView;
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }
}
