package app.launcher;

/** The uid of the one period of a placeholder timeline ({@link SingleWindowTimeline}). */
public final class PeriodIds {
    public static final Object DEFAULT_UID = new Object();

    private PeriodIds() {
    }
}
