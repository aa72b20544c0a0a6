package app.launcher;

import android.graphics.Rect;

/** A frame laid out at {@link #bounds}, taking up {@link #outer}: the bounds grown by its insets. */
public final class InsetFrame {
    public final Rect bounds = new Rect();
    public final Rect insets = new Rect();
    public final Rect outer = new Rect();

    public static void applyBounds(InsetFrame frame, int left, int top, int right, int bottom) {
        frame.outer.set(left, top, right, bottom);
    }
}
