/*
 * Reads calendar events on the IO dispatcher once READ_CALENDAR is granted, then posts a job to
 * jobQueue: a redraw event when nothing loads, or otherwise a usage callback carrying the events,
 * their ids and the leftover ids.
 */
package app.launcher

import android.Manifest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CalendarEvents.syncCalendarEvents() {
    // Without the permission, it returns quietly and queues nothing.
    if (!permissions.checkPermission(Manifest.permission.READ_CALENDAR)) return
    val events = withContext(Dispatchers.IO) { queryCalendarEvents(context) }
    if (events.isEmpty()) {
        Objects2.post(jobQueue, RedrawEvent(22))
        return
    }

    // Ids of the loaded events that are not among the visible calendars.
    val eventIds = events.map { it.id }
    val visibleCalendars = CollectionUtils.asSet(excludedCalendarIds())
    // Event ids 1, 2 and 3 minus an excluded set of {2} leave 1 and 3.
    val invisibleCalendars = CollectionUtils.subtract(eventIds, visibleCalendars)
    jobQueue.post(createUsageCallback(this, events, invisibleCalendars, eventIds))
}
