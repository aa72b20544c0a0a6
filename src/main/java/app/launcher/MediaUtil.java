package app.launcher;

import android.os.Build;

/** media3's Util, the parts that the media classes call. */
public final class MediaUtil {
    /** media3's C.TIME_UNSET. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final int sdkLevel = Build.VERSION.SDK_INT;

    private MediaUtil() {
    }

    /** The key of a bundled field: the number in base 36. */
    public static String reserve(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    /** Microseconds to milliseconds; TIME_UNSET and the end of the source (Long.MIN_VALUE) stay as they are. */
    public static long toStreamTime(long timeUs) {
        return timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }
}
