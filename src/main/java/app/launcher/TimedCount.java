/*
 * Holds a possibly null count with its timestamp and a mutable retry counter.
 */
package app.launcher;

public final class TimedCount {
	public final Integer value; // nullable
	public final long timestamp;
	public int retries;
	public TimedCount(Integer value, long timestamp, int retries) {
		this.value = value;
		this.timestamp = timestamp;
		this.retries = retries;
	}
}
