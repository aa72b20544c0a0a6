package app.launcher;

/** Listens to the at-a-glance calendar. */
public interface CalendarCallbacks {
}
