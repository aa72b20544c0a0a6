/*
 * Immutable record of an on/off flag with a timestamp and a priority.
 */
package app.launcher;

public final class TimedFlag {
    public final long timestamp;
    public final boolean enabled;
    public final int priority;

    public TimedFlag(int priority, long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.priority = priority;
    }
}
