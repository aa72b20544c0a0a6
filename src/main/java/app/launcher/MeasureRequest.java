package app.launcher;

import android.view.View;

/** Sizes an image to a view; fillParent subtracts the view's padding from the space. */
public final class MeasureRequest {
    public final View view;
    public final boolean fillParent;

    public MeasureRequest(View view, boolean fillParent) {
        this.view = view;
        this.fillParent = fillParent;
    }
}
