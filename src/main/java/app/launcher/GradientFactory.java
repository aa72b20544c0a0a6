/*
 * Builds edge scrims by mapping a Gravity edge to a GradientDrawable orientation that runs inward
 * from that edge. The given color sits at the edge and fades to the same RGB at zero alpha. Any
 * other value, combined gravities included, throws.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

/** Scrim gradients: the color at one edge (a Gravity: top, bottom, start or end) fading out to the other. */
public final class GradientFactory {
    private GradientFactory() {
    }

    public static Drawable createGradient(int color, int gravity) {
        GradientDrawable.Orientation orientation;
        switch (gravity) {
            case Gravity.TOP:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case Gravity.BOTTOM:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            // START and END are matched with their left-to-right forms, so in right-to-left
            // layouts START still fades from the left edge.
            case Gravity.START:
            case Gravity.LEFT:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case Gravity.END:
            case Gravity.RIGHT:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            default:
                throw new IllegalArgumentException("Unsupported gravity: " + gravity);
        }
        // Masking with 0x00FFFFFF keeps the RGB and zeroes the alpha, e.g. 0x80102030 fades to
        // 0x00102030.
        return new GradientDrawable(orientation, new int[]{color, color & 0x00FFFFFF});
    }
}
