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
) : TickListener {
    /** The work of the running session, cancelled when it ends. */
    @JvmField
    var activeJob: Job? = null

    /** The session runs until MorningModeScheduler ends it (and takes it off the tick listeners); a tick changes nothing. */
    override fun onTick(time: Long) = Unit
}
