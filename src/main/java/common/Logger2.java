package common;

/** The helpers that the files of this package reach under this name. */
public final class Logger2 {

    private Logger2() {
    }

    /** Kotlin's Double.roundToInt() (BackgroundTintView rounds its tint alpha, 45% of 255, with it). */
    public static int dpToPx(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(value);
    }
}
