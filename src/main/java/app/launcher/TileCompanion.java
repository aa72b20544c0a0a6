package app.launcher;

/** Companion of the agenda tiles. */
public final class TileCompanion {

    /** The tile of an event on its own (the calendar widget), formatted with the clock's patterns. */
    public static CalendarEventTile forEvent(Bootstrap clock, CalendarEventDetails event) {
        return new CalendarEventTile(clock, event, event.localStart, 0);
    }
}
