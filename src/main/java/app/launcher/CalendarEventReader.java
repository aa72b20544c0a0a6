/*
 * Turns the rows of a calendar query cursor into event objects appended to a caller-supplied list,
 * and is called as a two-argument action with the cursor and a flag. The constructor chosen fixes
 * the mode: one builds TimeSpan entries, the other builds CalendarEventDetails entries that also
 * carry location, display colour and attendee status. Both modes set a shared BooleanHolder when
 * the flag is true, replace blank titles with resource strings, and skip entries already in the
 * list. The list, holder and time zone are mutated or used in place, so one list can collect rows
 * across several calls.
 */
package app.launcher;

import android.content.Context;
import android.database.Cursor;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.TimeZone;
import kotlin.Unit;

public final class CalendarEventReader implements ScopedAction {
    // 0 reads TimeSpan entries, 1 reads CalendarEventDetails entries.
    public final int mode;

    /**
     * Supplies the Context used to load the placeholder title strings.
     */
    public final CalendarEvents contextHolder;

    /**
     * Shared with the caller; this class only ever sets it to true and never clears it, so it
     * records whether any call so far had the flag set.
     */
    public final BooleanHolder state;

    /**
     * Raw list receiving the built entries; the reader appends and never removes, and calls
     * contains before each add, which relies on the entry type's equals.
     */
    public final ArrayList events;

    public final TimeZone timeZone;

    /**
     * Parameter order, not names, selects the mode: (holder, controller, zone, list) gives mode 0,
     * which builds TimeSpan entries.
     */
    public CalendarEventReader(BooleanHolder app, CalendarEvents controller, TimeZone timeZone, ArrayList events) {
        super();
        this.mode = 0;
        this.state = app;
        this.contextHolder = controller;
        this.timeZone = timeZone;
        this.events = events;
    }

    /**
     * The order (holder, zone, list, controller) gives mode 1, which builds CalendarEventDetails
     * entries.
     */
    public CalendarEventReader(BooleanHolder app, TimeZone timeZone, ArrayList events, CalendarEvents controller) {
        super();
        this.mode = 1;
        this.state = app;
        this.timeZone = timeZone;
        this.events = events;
        this.contextHolder = controller;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                TimeSpan queryEventTimeSpan;
                Cursor cursor = (Cursor) p1;
                boolean supportsTime = ((Boolean) p2).booleanValue();
                if (supportsTime && !state.value) {
                    BooleanHolder app = this.state;
                    app.value = true;
                }
                CalendarEvents after = this.contextHolder;
                int eventIdColumn = cursor.getColumnIndex("event_id");
                int titleColumn = cursor.getColumnIndex("title");
                int startColumn = cursor.getColumnIndex("begin");
                int endColumn = cursor.getColumnIndex("end");
                int startDayColumn = cursor.getColumnIndex("startDay");
                int endDayColumn = cursor.getColumnIndex("endDay");
                int allDayColumn = cursor.getColumnIndex("allDay");
                // The accessLevel column is looked up only when the flag is false; when it is true
                // every row's access is 0, so no row is dropped or given the busy title.
                Integer accessColumn = null;
                if (!supportsTime) {
                    accessColumn = cursor.getColumnIndex("accessLevel");
                }
                while (cursor.moveToNext()) {
                    int access = accessColumn != null ? cursor.getInt(accessColumn) : 0;
                    String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                    if (title == null) {
                        title = "";
                    }
                    // A null title becomes empty and then, like any blank title, is replaced:
                    // access 2 gets the busy string, any other access the no-title string.
                    if (StringUtils.isBlank(title)) {
                        if (access == 2) {
                            Context application = after.context;
                            title = application.getString(R.string.calendar_event_busy);
                        } else {
                            Context application2 = after.context;
                            title = application2.getString(R.string.calendar_event_no_title);
                        }
                    }
                    long eventId = cursor.getLong(eventIdColumn);
                    long start = cursor.getLong(startColumn);
                    long end = cursor.getLong(endColumn);
                    int startDay = cursor.getInt(startDayColumn);
                    int endDay = cursor.getInt(endDayColumn);
                    // Any non-zero allDay value counts as true.
                    boolean allDay = cursor.getInt(allDayColumn) != 0;
                    queryEventTimeSpan = new TimeSpan(eventId, title, start, end, startDay, endDay, allDay, access, this.timeZone, supportsTime);
                    ArrayList events = this.events;
                    // Rows with access 1 are built but dropped here; for example, with the flag
                    // false and accessLevel 1 the row never reaches the list, while a row with
                    // access 2 is kept with its busy title.
                    if (!events.contains(queryEventTimeSpan) && access != 1) {
                        events.add(queryEventTimeSpan);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CalendarEventDetails queryEventCalendarEvent;
                Cursor cursor = (Cursor) p1;
                boolean supportsTime = ((Boolean) p2).booleanValue();
                if (supportsTime && !state.value) {
                    BooleanHolder app = this.state;
                    app.value = true;
                }
                int eventIdColumn = cursor.getColumnIndex("event_id");
                int titleColumn = cursor.getColumnIndex("title");
                int startColumn = cursor.getColumnIndex("begin");
                int endColumn = cursor.getColumnIndex("end");
                int startDayColumn = cursor.getColumnIndex("startDay");
                int endDayColumn = cursor.getColumnIndex("endDay");
                int allDayColumn = cursor.getColumnIndex("allDay");
                int locationColumn = cursor.getColumnIndex("eventLocation");
                int colorColumn = cursor.getColumnIndex("displayColor");
                int statusColumn = cursor.getColumnIndex("selfAttendeeStatus");
                Integer accessColumn = null;
                if (!supportsTime) {
                    accessColumn = cursor.getColumnIndex("accessLevel");
                }
                while (cursor.moveToNext()) {
                    int access = accessColumn != null ? cursor.getInt(accessColumn) : 0;
                    // Unlike mode 0, rows with access 1 are skipped before any other column is
                    // read, so no entry is built for them.
                    if (access == 1) {
                        continue;
                    }
                    String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                    if (title == null) {
                        title = "";
                    }
                    if (StringUtils.isBlank(title)) {
                        if (access == 2) {
                            Context application = this.contextHolder.context;
                            title = application.getString(R.string.calendar_event_busy);
                        } else {
                            Context application3 = this.contextHolder.context;
                            title = application3.getString(R.string.calendar_event_no_title);
                        }
                    }
                    long eventId = cursor.getLong(eventIdColumn);
                    long start = cursor.getLong(startColumn);
                    long end = cursor.getLong(endColumn);
                    int startDay = cursor.getInt(startDayColumn);
                    int endDay = cursor.getInt(endDayColumn);
                    boolean allDay = cursor.getInt(allDayColumn) != 0;
                    String location = cursor.isNull(locationColumn) ? null : cursor.getString(locationColumn);
                    // A null location is stored as an empty string; colour and attendee status are
                    // read as plain ints.
                    String eventLocation = location == null ? "" : location;
                    int color = cursor.getInt(colorColumn);
                    int statusAttendee = cursor.getInt(statusColumn);
                    queryEventCalendarEvent = new CalendarEventDetails(eventId, title, start, end, startDay, endDay, allDay, access, this.timeZone, eventLocation, color, statusAttendee, supportsTime);
                    ArrayList events = this.events;
                    if (!events.contains(queryEventCalendarEvent)) {
                        events.add(queryEventCalendarEvent);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
