package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;

/** How an image request wants its result: size in pixels (0: the image's own), bitmap config, inexact size allowed. */
public final class ImageRequestOptions {
    public final Context context;
    public final int width;
    public final int height;
    public final Bitmap.Config pixelConfig;
    /** True where a result larger or smaller than width x height will do. */
    public final boolean options;

    public ImageRequestOptions(Context context, int width, int height, Bitmap.Config pixelConfig, boolean options) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.pixelConfig = pixelConfig;
        this.options = options;
    }
}
