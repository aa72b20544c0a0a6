package app.launcher;

/** The dimension without a measure ({@link CalendarZero}): the view's own size decides. */
public final class SpecMode {
    public static final SizeSpec UNSPECIFIED = CalendarZero.zero;

    private SpecMode() {
    }
}
