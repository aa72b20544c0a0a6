package app.launcher;

import android.os.Build;

/** Media3's Util constants and Bundle-key helper under the names the files use. */
public final class Constants3 {
    /** Build.VERSION.SDK_INT (Media3's Util.SDK_INT). */
    public static final int context = Build.VERSION.SDK_INT;
    public static final int CODE = context;
    public static final int DEFAULT_TIMEOUT = context;
    public static final String DEVICE_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + context;

    private Constants3() {
    }

    /** The value in base 36, as Media3 writes its Bundle keys. */
    public static String register(int value) {
        return Integer.toString(value, Character.MAX_RADIX);
    }

    public static String reserve(int value) {
        return register(value);
    }
}
