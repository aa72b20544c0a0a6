package app.launcher;

import android.graphics.drawable.Drawable;

/** A failed image load: the error image that stands in for it. */
public final class FallbackSheetBehavior implements SheetBehaviorHolder {
    public final Drawable drawable;

    public FallbackSheetBehavior(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Drawable getBackgroundDrawable() {
        return this.drawable;
    }

    @Override
    public ImageRequestOptions getMetrics() {
        return ZoomableImageView.sizeOf(this.drawable);
    }
}
