package app.launcher;

/** A duration split into whole units and the milliseconds left over. */
public final class DurationParts {

    public final int wholeUnits;
    public final long remainderMillis;
    // Third value of the original holder; its one caller passes false and nothing reads it.
    public final boolean flag;

    public DurationParts(int wholeUnits, long remainderMillis, boolean flag) {
        this.wholeUnits = wholeUnits;
        this.remainderMillis = remainderMillis;
        this.flag = flag;
    }
}
