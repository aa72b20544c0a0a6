package app.launcher;

/** The undefined dimension of a {@link Size2}: no measured width or height, the image keeps its own. */
public final class CalendarZero extends SizeSpec {
    public static final CalendarZero zero = new CalendarZero();

    private CalendarZero() {
    }

    // a dimension has no animation to start or stop
    @Override
    public final void start2() {
    }

    @Override
    public final void stop2() {
    }

    @Override
    public final String toString() {
        return "Undefined";
    }
}
