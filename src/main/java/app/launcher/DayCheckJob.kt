package app.launcher

class DayCheckJob(
  private val timeMillis: Long,
  private val timeSource: MorningModeSession,
) {
  suspend fun run() {
    val network = timeSource.dayStart
    val offset = timeMillis - network

    // Only record offsets within one day after the day start
    if (offset in 1L..86400000L) {
      val timeZone = timeSource.clock.timeZoneOffset
      val record = TimeRecord(7, timeZone, 0, network, offset)
      val haptics = timeSource.haptics
      TaskRunner.execute(haptics.context) { haptics.add(record) }
    }
  }
}
