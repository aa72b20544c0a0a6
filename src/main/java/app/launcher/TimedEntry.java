/*
 * Pairs an EntrySource with fixed start and end times; lastAccess is the one mutable field and
 * starts at zero until set.
 */
package app.launcher;

public final class TimedEntry {
    public final EntrySource source;
    public final long startTime;
    public final long endTime;
    public long lastAccess;

    public TimedEntry(EntrySource source, long startTime, long endTime) {
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
