package app.launcher

import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope

/**
 * The background block of [CalendarEvents.loadEvents]: the calendar event instances between [startMillis]
 * and [endMillis], of the personal and (where shown) the work profile, in order of their start.
 */
class EventQuery(
    private val events: CalendarEvents,
    private val startMillis: Long,
    private val endMillis: Long,
) : suspend (CoroutineScope) -> List<CalendarEventDetails> {

    override suspend fun invoke(scope: CoroutineScope): List<CalendarEventDetails> {
        val result = ArrayList<CalendarEventDetails>()
        val reader = CalendarEventReader(BooleanHolder(), TimeZone.getDefault(), result, events)
        events.queryInstances(
            startMillis,
            endMillis,
            CalendarEvents.INSTANCE_PROJECTION,
            CalendarEvents.ENTERPRISE_PROJECTION,
            "begin ASC",
            reader,
        )
        return result
    }
}
