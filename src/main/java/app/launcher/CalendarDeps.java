package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/** What the at-a-glance calendar source is built with (WidgetPrefsController hands each to a {@link CalendarHost}). */
public final class CalendarDeps {
    public final CoroutineScope scope;
    public final Context context;
    public final SharedPreferences preferences;
    public final EventBus bus;
    public final CoroutineDispatchers dispatchers;
    public final CalendarEvents calendarEvents;
    /** The user-profile broadcasts (work calendars come and go with their profile). */
    public final ClockProvider clock;
    public final PermissionManager client;
    /** The clock whose ticks the calendar source follows. */
    public final ClockWidget tracker;

    public CalendarDeps(CoroutineScope scope, Context context, SharedPreferences preferences, EventBus bus,
            CoroutineDispatchers dispatchers, CalendarEvents calendarEvents, ClockProvider clock, PermissionManager client, ClockWidget tracker) {
        this.scope = scope;
        this.context = context;
        this.preferences = preferences;
        this.bus = bus;
        this.dispatchers = dispatchers;
        this.calendarEvents = calendarEvents;
        this.clock = clock;
        this.client = client;
        this.tracker = tracker;
    }
}
