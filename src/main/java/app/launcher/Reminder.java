package app.launcher;

/** A calendar event's reminder; the at-a-glance event keeps none. */
public final class Reminder {
    public final int minutes;

    public Reminder(int minutes) {
        this.minutes = minutes;
    }
}
