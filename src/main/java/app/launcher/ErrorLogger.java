package app.launcher;

import android.content.pm.PackageInfo;
import android.util.Log;
import android.widget.ImageView;

import kotlinx.serialization.json.internal.AbstractJsonLexerKt;

/**
 * Crash reporting that stays on the device: every error the callers hand in is written to the log
 * and nowhere else. Beside it, the small helpers that were folded into the same class.
 */
public final class ErrorLogger {
    public static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    /** Registers listener with a Pro state source (a Client): it is told when the Pro state changes. */
    public static void register(Object proStateSource, DrawerCallbacks listener) {
        ((Client) proStateSource).addListener(listener);
    }

    public static void log(Throwable error, String message) {
        if (message == null) {
            Log.e(TAG, String.valueOf(error.getMessage()), error);
        } else {
            Log.e(TAG, message, error);
        }
    }

    public static void log(Throwable error) {
        log(error, null);
    }

    public static void logError(Throwable error) {
        log(error, null);
    }

    public static void logError(Throwable error, String message) {
        log(error, message);
    }

    public static void logErrorWithMessage(Throwable error, String message) {
        log(error, message);
    }

    public static void logThrowable(Throwable error) {
        log(error, null);
    }

    public static void logException(Throwable error) {
        log(error, null);
    }

    public static void report(Throwable error) {
        log(error, null);
    }

    /** Kotlin's Float.roundToInt(): rounds half up, fails on NaN. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int toInt(float value) {
        return roundToInt(value);
    }

    public static int toDp(float value) {
        return roundToInt(value);
    }

    public static int pxToDp(float value) {
        return roundToInt(value);
    }

    public static int toPixels(float value) {
        return roundToInt(value);
    }

    public static int toScale(float value) {
        return roundToInt(value);
    }

    public static long getLastUpdateTime(PackageInfo packageInfo) {
        return packageInfo.lastUpdateTime;
    }

    public static Object tagOf(ImageView view) {
        return view.getTag();
    }

    /** JSON token class of a character (kotlinx.serialization's lexer table). */
    public static byte invoke(char c) {
        return AbstractJsonLexerKt.charToTokenClass(c);
    }

    /** Writes the low {@code byteCount} bytes of {@code value} as lower-case hex into {@code dst}. */
    public static void writeHex(long value, byte[] dst, int offset, int byteCount) {
        int index = offset + 2 * byteCount;
        for (int i = 0; i < byteCount; i++) {
            int b = (int) (value & 0xFF);
            dst[--index] = (byte) Character.forDigit(b & 0xF, 16);
            dst[--index] = (byte) Character.forDigit(b >> 4, 16);
            value >>= 8;
        }
    }
}
