package app.launcher

import android.content.SharedPreferences
import kotlinx.coroutines.Job

/**
 * One morning's morning mode, from [dayStart] until MorningModeScheduler ends it; the time it ran is
 * recorded when it ends (DayCheckJob).
 */
class MorningModeSession(
    @JvmField val dayStart: Long,
    @JvmField val scope: LauncherScope,
    @JvmField val scheduler: IoDispatcher2,
    @JvmField val dao: AppDao,
    @JvmField val services: LocationHelper,
    @JvmField val dispatchers: CoroutineDispatchers,
    @JvmField val preferences: SharedPreferences,
) {
    /** The work of the running session, cancelled when it ends. */
    @JvmField
    var activeJob: Job? = null
}
