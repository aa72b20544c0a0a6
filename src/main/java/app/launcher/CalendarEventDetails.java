package app.launcher;

import android.provider.CalendarContract;

import java.util.Objects;
import java.util.TimeZone;

/** One calendar instance as read from CalendarContract.Instances (CalendarEventReader). */
public final class CalendarEventDetails {
    /** The event's id; callers also read it as startMillis (the id that opens the event). */
    public final long eventId;
    public final long startMillis;
    /** The title; also read as label. */
    public final String title;
    public final String label;
    public final long localStart;
    public final long localEnd;
    public final int startDay;
    public final int endDay;
    /** All-day events: their times are UTC dates, shifted by the zone's offset for display. */
    public final boolean adjustForZone;
    public final int accessLevel;
    public final TimeZone timeZone;
    public final String location;
    public final int calendarColor;
    public final int attendeeStatus;
    public final boolean isWorkEvent;
    /** Extra days the event spans beyond its first one. */
    public final int duration;
    /** The user has not answered the invitation yet (or only tentatively). */
    public final boolean showHelp;

    public CalendarEventDetails(long eventId, String title, long localStart, long localEnd, int startDay, int endDay,
            boolean allDay, int accessLevel, TimeZone timeZone, String location, int calendarColor,
            int attendeeStatus, boolean isWorkEvent) {
        this.eventId = eventId;
        this.startMillis = eventId;
        this.title = title;
        this.label = title;
        this.localStart = localStart;
        this.localEnd = localEnd;
        this.startDay = startDay;
        this.endDay = endDay;
        this.adjustForZone = allDay;
        this.accessLevel = accessLevel;
        this.timeZone = timeZone;
        this.location = location;
        this.calendarColor = calendarColor;
        this.attendeeStatus = attendeeStatus;
        this.isWorkEvent = isWorkEvent;
        // An all-day event ends at midnight of the day after its last one.
        this.duration = Math.max(0, allDay ? endDay - startDay - 1 : endDay - startDay);
        this.showHelp = attendeeStatus == CalendarContract.Attendees.ATTENDEE_STATUS_INVITED
                || attendeeStatus == CalendarContract.Attendees.ATTENDEE_STATUS_TENTATIVE;
    }

    /** The extra days the event spans (its tiles in the agenda: one per day). */
    public final int getSpanDays() {
        return duration;
    }

    public final long getEndMillis() {
        return localEnd;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarEventDetails)) {
            return false;
        }
        CalendarEventDetails event = (CalendarEventDetails) other;
        return eventId == event.eventId && localStart == event.localStart && localEnd == event.localEnd
                && startDay == event.startDay && endDay == event.endDay && adjustForZone == event.adjustForZone
                && accessLevel == event.accessLevel && calendarColor == event.calendarColor
                && attendeeStatus == event.attendeeStatus && isWorkEvent == event.isWorkEvent
                && Objects.equals(title, event.title) && Objects.equals(timeZone, event.timeZone)
                && Objects.equals(location, event.location);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventId, title, localStart, localEnd, startDay, endDay, adjustForZone, accessLevel,
                timeZone, location, calendarColor, attendeeStatus, isWorkEvent);
    }
}
