package app.launcher;

import android.graphics.drawable.Drawable;

/** The outcome of an image load that a sheet shows: ZoomableImageView when it loaded, FallbackSheetBehavior when it failed. */
public interface SheetBehaviorHolder {
    Drawable getBackgroundDrawable();

    /** The size of the image (width and height in pixels). */
    ImageRequestOptions getMetrics();
}
