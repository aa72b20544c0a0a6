/*
 * Static helpers that build ICU Measure values from a number and a unit, an all-zero MediaCodec
 * crypto pattern, and a spliterator over an ItemList; there are no fields, so no state is kept
 * between calls.
 */
package app.launcher;

import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.media.MediaCodec;

import java.util.Spliterator;
import java.util.Spliterators;

public abstract class MeasureFactory {
    /**
     * The zero is cast to Integer, so the Measure's number is an Integer rather than a Long or
     * Double.
     */
    public static Measure zeroMeasure(MeasureUnit measureUnit) {
        return new Measure((Integer) 0, measureUnit);
    }

    public static Measure longMeasure(Long l, MeasureUnit measureUnit) {
        return new Measure(l, measureUnit);
    }

    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern() {
        // Both block counts, encrypted and skipped, are zero.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static void noOp() {
    }

    /**
     * The spliterator reports exactly the characteristics given in the flag value.
     */
    public static Spliterator toSpliterator(ItemList itemList) {
        // 1296 = IMMUTABLE | NONNULL | ORDERED
        return Spliterators.spliterator(itemList, 1296);
    }

    public static Measure integerMeasure(Integer num, MeasureUnit measureUnit) {
        return new Measure(num, measureUnit);
    }
}
