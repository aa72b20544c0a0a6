/*
 * Wraps an OrientationHelper built once for the given layout manager and forwards three
 * measurements to it.
 */
package app.launcher;

import android.view.View;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's OrientationHelper for one axis (0 horizontal, 1 vertical) of a layout manager. */
public final class LayoutAxisHelper {
    public final RecyclerView.LayoutManager layoutManager;
    public final OrientationHelper helper;

    public LayoutAxisHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
        this.layoutManager = layoutManager;
        // Orientation must be 0 or 1; OrientationHelper rejects any other value with an
        // IllegalArgumentException here.
        this.helper = OrientationHelper.createOrientationHelper(layoutManager, orientation);
    }

    public int getDecoratedStart(View view) {
        return helper.getDecoratedStart(view);
    }

    public int getDecoratedMeasurement(View view) {
        return helper.getDecoratedMeasurement(view);
    }

    /**
     * The space between the layout manager's paddings along the chosen axis.
     */
    public int getTotalSpace() {
        return helper.getTotalSpace();
    }
}
