/*
 * Holds a calendar event's start, end, duration, last-modified time, title, description and status
 * in public fields, which the getters read back. Every other accessor, and the setters for
 * account, location and reminder, throws UnsupportedOperationException. Callers can therefore rely
 * only on the backed getters and on describe.
 */
package app.launcher;

import java.text.DateFormat;
import java.util.Date;

/** A calendar event as the at-a-glance line shows it; only its times, title, description and status are kept. */
public final class CalendarEvent {
    public String description;
    /**
     * Stored on its own; nothing here derives it from startTime and endTime, so the three may
     * disagree if set independently.
     */
    public long duration;
    public long endTime;
    public long lastModified;
    public long startTime;
    public String title;
    public int status;

    public final long getAlarmTime() {
        // No field backs this value, so every call throws, as the other unbacked getters do.
        throw new UnsupportedOperationException();
    }

    public final int getColor() {
        throw new UnsupportedOperationException();
    }

    public final long getCreatedTime() {
        throw new UnsupportedOperationException();
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final int getId() {
        throw new UnsupportedOperationException();
    }

    public final String getLocation() {
        throw new UnsupportedOperationException();
    }

    public final long getLastModified() {
        return this.lastModified;
    }

    public final Long getParentId() {
        throw new UnsupportedOperationException();
    }

    public final int getPriority() {
        throw new UnsupportedOperationException();
    }

    public final String getTag() {
        throw new UnsupportedOperationException();
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    /** The event's time as the at-a-glance line shows it, start to end, or null once the event is over at now. */
    public final String describe(long now) {
        // The comparison is strict, so when now equals endTime the range is still returned; null
        // comes only once now is past the end.
        if (now > this.endTime) {
            return null;
        }
        // Uses the SHORT time style in the default locale. For example, a start at 9:00 and an end
        // at 10:30 give 9:00–10:30, joined by an en dash.
        DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT);
        return format.format(new Date(this.startTime)) + "\u2013" + format.format(new Date(this.endTime));
    }

    public final void setAccount(String str) {
        // All three setters throw, so account, location and reminder can't be attached to an
        // event.
        throw new UnsupportedOperationException();
    }

    public final void setLocation(String str) {
        throw new UnsupportedOperationException();
    }

    public final void setReminder(Reminder reminder) {
        throw new UnsupportedOperationException();
    }

    public final Reminder getReminder() {
        throw new UnsupportedOperationException();
    }
}
