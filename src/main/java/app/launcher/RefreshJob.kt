/*
 * Loads calendar events from now to two days ahead on the IO dispatcher and stores them on the
 * CalendarHost with a refresh time four hours out, then schedules the next run from now.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import kotlin.time.Duration.Companion.hours

class RefreshJob(private val cache: CalendarHost) {
  suspend fun run() {
    val calendar = Calendar.getInstance()
    val now = calendar.timeInMillis

    calendar.add(Calendar.DATE, 2)
    val minDate = calendar.timeInMillis

    val events = withContext(Dispatchers.IO) { DayEventsLoader(cache, now, minDate)() }
    cache.events = events
    cache.nextRefresh = now + 4.hours.inWholeMilliseconds

    // When any event has a nonzero duration, the four-hour time is combined through
    // MathUtils.roundUp with a time one day after now that has had clearTime applied.
    if (events.any { it.duration != 0 }) {
      calendar.timeInMillis = now
      calendar.clearTime()
      calendar.add(Calendar.DATE, 1)
      cache.nextRefresh =
        MathUtils.roundUp(calendar.timeInMillis, cache.nextRefresh)
    }

    cache.scheduleNext(now)
  }
}
