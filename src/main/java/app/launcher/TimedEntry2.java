/*
 * Holds a Timeline with a start time and an end time, all fixed at construction.
 */
package app.launcher;

public final class TimedEntry2 {
    public final Timeline timeline;
    public final long startTime;
    public final long endTime;

    public TimedEntry2(Timeline timeline, long startTime, long endTime) {
        this.timeline = timeline;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
