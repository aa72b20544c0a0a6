/*
 * Applies window insets to a view through a callback, together with padding and margin rects. Mode
 * 0 hands over the incoming insets as they are. Any other mode hands over metrics taken from their
 * context with getMetrics(7).
 */
package app.launcher;

import android.graphics.Rect;
import android.view.View;

public final class WindowInsetsListener implements InsetsApplier {
    public final InsetsCallback callback;
    public final Rect paddingRect;
    public final Rect marginRect;
    public final int mode;

    public WindowInsetsListener(InsetsCallback insetsCallback, Rect rect, Rect rect2, int i) {
        this.mode = i;
        this.callback = insetsCallback;
        this.paddingRect = rect;
        this.marginRect = rect2;
    }

    @Override
    public final LayoutInfo apply(View view, LayoutInfo windowInsets) {
        switch (this.mode) {
            case 0:
                this.callback.applyInsets(view, windowInsets, this.paddingRect, this.marginRect);
                // Returns the incoming insets unchanged in both modes, so later handlers see the
                // same object.
                return windowInsets;
            default:
                LayoutMetrics insets = windowInsets.context.getMetrics(7);
                this.callback.applyInsets(view, insets, this.paddingRect, this.marginRect);
                return windowInsets;
        }
    }
}
