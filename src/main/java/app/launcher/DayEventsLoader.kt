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
    if ((calendarEvents.config.sink as ClockSettingsData).isPreview) {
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
    val ref = BooleanHolder()
    calendarEvents.queryInstances(
        rangeStart, rangeEnd,
        CalendarEvents.EVENT_PROJECTION, CalendarEvents.EVENT_BASIC_PROJECTION,
        sortOrder,
        CalendarEventReader(ref, calendarEvents, timezone, events)
    )
    if (ref.value) {
        // The work profile's events came after the others: put them all in the query's order again
        val order = compareByDescending<TimeSpan> { it.startIndex == startDay }.thenByDescending { it.endIndex == startDay }
            .thenBy { it.startIndex }.thenBy { it.adjustForZone }.thenBy { it.localStart }.thenBy { it.localEnd }
            .thenBy { it.startMillis }
        ListSorts.sortWith(events, order)
    }
    return events
}

/** The block [RefreshJob] runs on the I/O dispatcher: [loadDayEvents] of [host] between [rangeStart] and [rangeEnd]. */
class DayEventsLoader(private val host: CalendarHost, private val rangeStart: Long, private val rangeEnd: Long) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): List<TimeSpan> = loadDayEvents(host, rangeStart, rangeEnd) as List<TimeSpan>
}
