/*
 * On every scroll callback, reports the adapter position of the view the center snap helper would
 * settle on.
 */
package app.launcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollSelectionListener extends RecyclerScrollListener {

    public final ContinuationOwner host;
    public final PositionCallback callback;

    public ScrollSelectionListener(ContinuationOwner host, PositionCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int position;
        // The host's snap helper must be a CenterSnapHelper or this cast throws. When there is no
        // snap view, nothing is reported.
        View view = ((CenterSnapHelper) this.host.snapHelper).findSnapView(this.host.getLayoutManager());
        if (view == null)
            return;
        position = this.host.getLayoutManager().getPosition(view);
        this.callback.onPositionChanged(position);
    }

}
