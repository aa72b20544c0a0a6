package app.launcher;

/**
 * Kotlin's monotonic time source (TimeSource.Monotonic): a mark is the nanoseconds read since
 * {@link #start}, and the time elapsed from a mark is a Duration held as its raw long
 * (nanoseconds shl 1, as {@link DateConverter} reads it).
 */
public final class TimeConverter {
    // The source's zero point.
    public static final long start = System.nanoTime();
    // The class-initialisation marker the shrunk build reads before using the source.
    public static final int ticks = 0;

    private TimeConverter() {
    }

    /** The time elapsed since the mark {@code reading} (System.nanoTime() - start when taken). */
    public static long convert(long reading) {
        long elapsedNanos = (System.nanoTime() - start) - reading;
        return elapsedNanos << 1;
    }
}
