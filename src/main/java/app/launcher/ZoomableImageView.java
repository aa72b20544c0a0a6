package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * A successful image load, which the image loader keeps as its target view's tag: the image, and
 * whether a smaller cached image stood in for it while it loaded.
 */
public final class ZoomableImageView implements SheetBehaviorHolder {
    public final Drawable drawable;
    public final boolean fixed;

    public ZoomableImageView(Drawable drawable, boolean fixed) {
        this.drawable = drawable;
        this.fixed = fixed;
    }

    @Override
    public Drawable getBackgroundDrawable() {
        return this.drawable;
    }

    @Override
    public ImageRequestOptions getMetrics() {
        return sizeOf(this.drawable);
    }

    /** The image's own size (0 where it has none). */
    public static ImageRequestOptions sizeOf(Drawable drawable) {
        int width = drawable != null ? Math.max(drawable.getIntrinsicWidth(), 0) : 0;
        int height = drawable != null ? Math.max(drawable.getIntrinsicHeight(), 0) : 0;
        return new ImageRequestOptions(null, width, height, null, false);
    }
}
