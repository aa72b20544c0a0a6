package app.launcher;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

import org.koin.core.context.GlobalContext;

/**
 * Kotlin's lazy, rounding and range functions and the analytics event helper, under the names the
 * files use; the work is done by LazyFactory and the Kotlin library.
 */
public final class MathUtils {
    private MathUtils() {
    }

    // mode: 1 synchronized, 2 publication, 3 none (as LazyFactory.create).
    public static LazyValue lazy(int mode, Function0<?> initializer) {
        return LazyFactory.create(mode, initializer);
    }

    public static LazyValue lazyOf(int mode, Function0<?> initializer) {
        return LazyFactory.create(mode, initializer);
    }

    public static LazyValue newExecutor(int mode, Function0<?> initializer) {
        return LazyFactory.create(mode, initializer);
    }

    public static LazyValue createArray(int mode, Function0<?> initializer) {
        return LazyFactory.create(mode, initializer);
    }

    /** value, but not below min. */
    public static float clamp(float value, float min) {
        return LazyFactory.coerceAtLeast(value, min);
    }

    /** value, but not above max. */
    public static float min(float value, float max) {
        return LazyFactory.clampMax(value, max);
    }

    public static float scaleValue(float value, float max) {
        return LazyFactory.clampMax(value, max);
    }

    public static long roundUp(long value, long max) {
        return RangesKt.coerceAtMost(value, max);
    }

    public static int clamp(int value, int min, int max) {
        return LazyFactory.clamp(value, min, max);
    }

    /** value, coerced into range (a widget's height into its resize range). */
    public static int clamp(int value, ClosedRange<Integer> range) {
        return RangesKt.coerceIn(value, range);
    }

    public static int clampRange(int value, int min, int max) {
        return LazyFactory.clamp(value, min, max);
    }

    public static Comparable INSTANCE_PROJECTION(double value, ClosedFloatingPointRange<Double> range) {
        return RangesKt.coerceIn(value, range);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    public static void logEvent(Analytics analytics, String event) {
        LazyFactory.logEvent(analytics, event);
    }

    /** Logs the click on a preference row (its key) with the analytics of the running container. */
    public static void recordPreference(Context context, String key) {
        Analytics analytics = (Analytics) GlobalContext.INSTANCE.get().get(ProviderKeys.keyOf(Analytics.class), null, null);
        LazyFactory.logEvent(analytics, key);
    }

    public static void trackEvent(Analytics analytics, String event) {
        LazyFactory.logEvent(analytics, event);
    }

    public static void record(Analytics analytics, String event) {
        LazyFactory.logEvent(analytics, event);
    }

    // kotlin's buildList: a fresh builder, then the same list made read-only.
    public static ItemListBuilder createList() {
        return new ItemListBuilder();
    }

    public static ItemListBuilder build(ItemListBuilder builder) {
        return builder.build();
    }
}
