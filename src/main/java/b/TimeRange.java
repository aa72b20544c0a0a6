/*
 * Mutable pair of long bounds whose start and end fields are publicly writable.
 */
package b;

public final class TimeRange {
	public long start;
	public long end;

	/**
	 * The no-argument form sets both bounds to the same sentinel value, giving an empty range at
	 * that point.
	 */
	public TimeRange() {
		this.start = -9223372036854775807L; // Long.MIN_VALUE + 1
		this.end = -9223372036854775807L;
	}

	public TimeRange(long start, long end) {
		this.start = start;
		this.end = end;
	}

	public TimeRange(int i, long start, long end) {
		this.start = start;
		this.end = end;
	}
}
