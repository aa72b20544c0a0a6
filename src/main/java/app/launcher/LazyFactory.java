/*
 * Static forwarders to Kotlin's lazy, coerce and list-builder functions, plus eight analytics
 * helpers that all log a bare event name.
 */
package app.launcher;

import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

/**
 * Kotlin's lazy, range and list-builder functions, and the analytics event helper, under the
 * names the files use. Not final: AtomicFieldAccessor extends it.
 */
public abstract class LazyFactory {

    // mode is a LazyThreadSafetyMode as its ordinal + 1: 1 synchronized, 2 publication, 3 none.
    public static LazyValue create(int mode, Function0<?> initializer) {
        // Example: mode 1 picks index 0, SYNCHRONIZED; mode 0 or a mode above 3 indexes outside
        // values() and throws ArrayIndexOutOfBoundsException.
        return create(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }

    public static LazyValue create(LazyThreadSafetyMode mode, Function0<?> initializer) {
        // The Kotlin Lazy runs initializer on the first getValue of the returned LazyValue and
        // caches its result.
        return new LazyValue(LazyKt.lazy(mode, initializer));
    }

    public static LazyValue lazy(int mode, Function0<?> initializer) {
        return create(mode, initializer);
    }

    public static int clamp(int value, int min, int max) {
        // coerceIn: clamp(5, 0, 3) gives 3 and clamp(-1, 0, 3) gives 0; a min greater than max
        // throws IllegalArgumentException.
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int atLeast(int value, int min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    public static float coerceAtLeast(float value, float min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    public static float clampMax(float value, float max) {
        return RangesKt.coerceAtMost(value, max);
    }

    /**
     * Only caps value at max: 1.4 with max 1 gives 1, and values below max pass through unchanged.
     */
    public static float scaleToRatio(float value, float max) {
        return clampMax(value, max);
    }

    public static float min(float first, float second) {
        // Math.min returns NaN if either argument is NaN, and treats -0.0 as smaller than 0.0.
        return Math.min(first, second);
    }

    public static float max(float first, float second) {
        return Math.max(first, second);
    }

    /**
     * Plain first minus second, with no clamping.
     */
    public static float subtract(float first, float second) {
        return first - second;
    }

    // buildList { }: newList() gives the builder, build() the finished list.
    public static <E> List<E> newList() {
        // Returns a mutable builder list; fill it, then pass it to build, after which it accepts
        // no more changes.
        return CollectionsKt.createListBuilder();
    }

    public static <E> List<E> build(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    // Logs an analytics event without parameters.
    public static void logEvent(Analytics analytics, String event) {
        // Every helper below forwards its event name unchanged to this method, so they differ only
        // in name.
        analytics.logEvent(event);
    }

    public static void logSection(Analytics analytics, String event) {
        logEvent(analytics, event);
    }

    public static void notifyChange(Analytics analytics, String event) {
        logEvent(analytics, event);
    }

    public static void notifyChanged(Analytics analytics, String event) {
        logEvent(analytics, event);
    }

    public static void setString(Analytics analytics, String event) {
        logEvent(analytics, event);
    }

    public static void setPrefFlag(Analytics analytics, String event) {
        logEvent(analytics, event);
    }

    public static void resolveKey(Analytics analytics, String event) {
        logEvent(analytics, event);
    }

    public static void createScreen(Analytics analytics, String event) {
        logEvent(analytics, event);
    }
}
