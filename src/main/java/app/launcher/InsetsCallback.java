package app.launcher;

import android.graphics.Rect;
import android.view.View;

/**
 * Applies window insets to a view, on top of the padding it had before any inset.
 * Kind 2 (the purchase overlay) pads the view by the system bars at the sides and the bottom.
 */
public final class InsetsCallback {
    public final int kind;

    public InsetsCallback(int kind) {
        this.kind = kind;
    }

    public final void applyInsets(View view, LayoutInfo insets, Rect padding, Rect margin) {
        applyInsets(view, insets.context.getMetrics(7), padding, margin);
    }

    public final void applyInsets(View view, LayoutMetrics insets, Rect padding, Rect margin) {
        view.setPadding(padding.left + insets.left, padding.top, padding.right + insets.right,
                padding.bottom + insets.bottom);
    }
}
