/*
 * Scroll listener base with empty callbacks, so subclasses override only the events they need.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollListener {
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
