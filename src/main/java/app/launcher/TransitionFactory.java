package app.launcher;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.ranges.RangesKt;

/** Stream copying and number bounds, as the callers use them. */
public final class TransitionFactory {

    private TransitionFactory() {
    }

    /** Copies all of {@code in} to {@code out}; returns the number of bytes copied. */
    public static long copy(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float atMost(float value, float max) {
        return RangesKt.coerceAtMost(value, max);
    }
}
