package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * A successful image load, which the image loader keeps as its target view's tag: the image, and
 * whether a smaller cached image stood in for it while it loaded.
 */
public final class ZoomableImageView {
    public final Drawable drawable;
    public final boolean fixed;

    public ZoomableImageView(Drawable drawable, boolean fixed) {
        this.drawable = drawable;
        this.fixed = fixed;
    }
}
