package app.launcher;

import android.view.View;

/** A list row that can be swiped: its content slides over a background that shows the swipe's action. */
public interface SwipeViewHolder {
    View getForegroundView();

    View getBackgroundView();

    boolean hasLeftAction();

    boolean hasRightAction();
}
