package app.launcher

import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Records how long a morning mode session ran, once it ended at [timeMillis] (MorningModeScheduler launches it). */
class DayCheckJob(
  private val timeMillis: Long,
  private val timeSource: MorningModeSession,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {

  suspend fun run() {
    val dayStart = timeSource.dayStart
    val offset = timeMillis - dayStart

    // Only record offsets within one day after the day start
    if (offset in 1L..86400000L) {
      val timeZone = TimeZone.getDefault().getOffset(dayStart)
      val record = TimeRecord(7, timeZone, 0, dayStart, offset)
      withContext(Dispatchers.IO) {
        record.insertInto(timeSource.dao.database)
      }
    }
  }

  override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
    suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
