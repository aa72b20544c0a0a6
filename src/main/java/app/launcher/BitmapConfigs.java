package app.launcher;

import android.graphics.Bitmap;
import android.os.Build;

/** The bitmap configs an image may be drawn into (software ones: a canvas cannot draw into HARDWARE). */
public final class BitmapConfigs {
    public static final Bitmap.Config[] configs = Build.VERSION.SDK_INT >= 26
            ? new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
            : new Bitmap.Config[]{Bitmap.Config.ARGB_8888};
    public static final Bitmap.Config[] context = configs;

    private BitmapConfigs() {
    }
}
