package app.launcher;

import android.graphics.Bitmap;

/** Where an icon load that found no icon gets its stand-in: the launcher's default app icon. */
public interface FallbackIconSource {
    Bitmap getDefaultIconFallbackBitmap();
}
