package app.launcher

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Coroutine function: Loads the events between rangeStart and rangeEnd,
 * sorted relative to the day of rangeStart.
 */
suspend fun loadDayEvents(host: CalendarHost, rangeStart: Long, rangeEnd: Long): Any? {
    val calendarEvents = host.calendarEvents
    if (calendarEvents.clockSettings.text) {
        return Source.provider.loadEvents(calendarEvents.context)
    }
    val events = ArrayList<Any?>()
    val timezone = TimeZone.getDefault()
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = rangeStart
    val startDay = CalendarUtils.getJulianDay(calendar)
    val sortOrder = String.format(
        Locale.ROOT,
        "startDay = %d DESC, endDay = %d DESC, startDay ASC, allDay ASC, begin ASC, end ASC, event_id ASC",
        startDay,
        startDay
    )
    val ref = BooleanLatch()
    calendarEvents.queryEvents(
        rangeStart, rangeEnd,
        CalendarEvents.EVENT_PROJECTION, CalendarEvents.selection,
        sortOrder,
        CalendarEventReader(ref, calendarEvents, timezone, events)
    )
    if (ref.value) {
        ListSorts.sortWith(events, CalendarEvents.get_SIGNATURES(startDay))
    }
    return events
}
