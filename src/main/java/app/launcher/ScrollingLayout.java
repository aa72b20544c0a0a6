package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/** A list's layout manager that scrolls by a distance along its own orientation. */
public interface ScrollingLayout {
    int scrollByOrientation(int delta, RecyclerView.Recycler recycler, RecyclerView.State state);
}
