package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** Helpers of the folded-in code: null-safe equality, and drawing a drawable into a bitmap of a given size. */
public final class CoroutineIntrinsics {

    private CoroutineIntrinsics() {
    }

    public static boolean objectsEqual(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /**
     * Draws {@code drawable} into a {@code width} x {@code height} bitmap of {@code config} (its own size where a
     * side is not positive); a bitmap drawable of that size and config is returned as it is where
     * {@code allowInexactSize} or the size matches.
     */
    public static Bitmap decodeDrawable(Drawable drawable, int width, int height, Bitmap.Config config, boolean allowInexactSize) {
        int targetWidth = width > 0 ? width : Math.max(drawable.getIntrinsicWidth(), 1);
        int targetHeight = height > 0 ? height : Math.max(drawable.getIntrinsicHeight(), 1);
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && bitmap.getConfig() == config
                    && (allowInexactSize || (bitmap.getWidth() == targetWidth && bitmap.getHeight() == targetHeight))) {
                return bitmap;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(targetWidth, targetHeight, config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config);
        Rect oldBounds = new Rect(drawable.getBounds());
        drawable.setBounds(0, 0, targetWidth, targetHeight);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(oldBounds);
        return bitmap;
    }
}
