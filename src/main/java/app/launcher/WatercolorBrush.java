package app.launcher;

import android.graphics.Bitmap;

/** The watercolor icon style's brush: the paper texture laid over each icon's wash. */
public final class WatercolorBrush {
    public final Bitmap overlayTexture;

    public WatercolorBrush(Bitmap overlayTexture) {
        this.overlayTexture = overlayTexture;
    }
}
