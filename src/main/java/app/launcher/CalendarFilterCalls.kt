package app.launcher

import java.util.ArrayList

/**
 * The calendar filter sheet (MultiActionFunction kind 2) for [calendars]: the rows of [selected] start checked,
 * [calendarIds] are the ids of all rows.
 */
fun createUsageCallback(
    events: CalendarEvents,
    calendars: List<EventItem>,
    selected: Collection<Long>,
    calendarIds: List<Long>,
): Callback8 = b.MultiActionFunction(events, calendars, selected.toList(), ArrayList(calendarIds))
