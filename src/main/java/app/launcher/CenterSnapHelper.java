/*
 * Computes snap offsets for a horizontally scrolling grid so the target view's center lands on the
 * center of the nearest span column. The axis helper is cached and rebuilt whenever it wraps a
 * different layout manager; vertical scrolling gets no offset.
 */
package app.launcher;

import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

public final class CenterSnapHelper extends LinearSnapHelper {
    public LayoutAxisHelper orientationHelper;

    @Override
    public final int[] calculateDistanceToFinalSnap(final androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, final View targetView) {
        // Only index 0, the horizontal distance, is ever set; index 1 stays 0.
        final int[] array = new int[2];
        int j = 0;
        if (layoutManager.canScrollHorizontally()) {
            final LayoutAxisHelper orientationHelper = this.orientationHelper;
            if (orientationHelper == null || (androidx.recyclerview.widget.RecyclerView.LayoutManager) orientationHelper.layoutManager != layoutManager) {
                this.orientationHelper = new LayoutAxisHelper(layoutManager, 0);
            }
            final LayoutAxisHelper orientationHelper2 = this.orientationHelper;
            // The layout manager must be a GridLayoutManager, or this cast throws.
            final int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            final int n = orientationHelper2.getDecoratedStart(targetView) + orientationHelper2.getDecoratedMeasurement(targetView) / 2;
            // Half a span's width, so span i is centered at paddingLeft + n2 + 2*n2*i. With 1000
            // px of space, 4 spans and no padding, n2 is 125 and the centers are 125, 375, 625 and
            // 875; a view centered at 400 gives offsets 275, 25, -225 and -475, so 25 is chosen.
            final int n2 = orientationHelper2.getTotalSpace() / (spanCount * 2);
            // smallest offset between the view's center and the center of any span
            int closest = Integer.MAX_VALUE;
            for (int i = 0; i < spanCount; ++i) {
                final int n3 = n - (n2 * i * 2 + (((androidx.recyclerview.widget.RecyclerView.LayoutManager) orientationHelper2.layoutManager).getPaddingLeft() + n2));
                if (Math.abs(n3) < Math.abs(closest)) {
                    closest = n3;
                }
            }
            j = closest;
        }
        array[0] = j;
        return array;
    }
}
