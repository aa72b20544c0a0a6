package app.launcher

import dralalio.launcher.usage.stats.UnknownAppUseException

private const val SCAN_WINDOW_MS = 3 * 60 * 60 * 1000L

/**
 * 최근 3시간 윈도우를 질의합니다.
 */
internal class UsageWindowQuery(
    private val session: BreakerSession
) {
    /**
     * 질의 결과를 세션에 기록하고, 실패하면 사용량 권한 없음 알림을 보냅니다.
     */
    suspend fun run() {
        val windowEnd = System.currentTimeMillis()
        val window = TimeRangeImpl(windowEnd - SCAN_WINDOW_MS, windowEnd)
        val result = session.usageStatsRepository.queryUsageStats(window)
        result.onSuccess {
            if (it != null) {
                session.idleTimer = IdleTime(it)
            }
        }
        result.onFailure {
            // 실패는 UnknownAppUseException 이어야 합니다.
            it as UnknownAppUseException
            val controller = session.context
            controller.notifier.notify(ChangeType.USAGE_BREAKER_NO_USAGE_PERMISSION, controller)
        }
        session.mode = MonitorMode.IDLE
    }
}
