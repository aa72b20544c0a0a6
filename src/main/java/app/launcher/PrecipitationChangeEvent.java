package app.launcher;

/**
 * Immutable value for a precipitation interval, with start and end in milliseconds and a peak
 * amount. The constructor derives precipitationFlag from max: below 0.1 gives FALSE, above 0.25
 * gives TRUE, and anything from 0.1 to 0.25 gives null. For example, 0.2 is null. equals and
 * hashCode use only start, end and max, and the flag depends only on max, so they stay consistent.
 * Float.compare treats NaN as equal to itself and separates 0.0 from -0.0.
 */
public final class PrecipitationChangeEvent {

    public final long end;
    public final float max;
    public final Boolean precipitationFlag;
    public final long start;

    public PrecipitationChangeEvent(long start, long end, float max) {
        this.start = start;
        this.end = end;
        this.max = max;
        this.precipitationFlag = max < 0.1f ? Boolean.FALSE : max > 0.25f ? Boolean.TRUE : null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrecipitationChangeEvent)) {
            return false;
        }
        PrecipitationChangeEvent precipitationChangeEvent = (PrecipitationChangeEvent) obj;
        return this.start == precipitationChangeEvent.start && this.end == precipitationChangeEvent.end && Float.compare(this.max, precipitationChangeEvent.max) == 0;
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.max) + ((((int) (this.start ^ (this.start >>> 32))) * 31) + ((int) (this.end ^ (this.end >>> 32)))) * 31;
    }

    public final String toString() {
        return "PrecipitationChangeEvent(startMillis=" + this.start + ", endMillis=" + this.end + ", maxPrecipitationAmount=" + this.max + ")";
    }
}
