package app.launcher

import android.content.SharedPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Computes the set of app changes for [monitor] on the IO dispatcher and reports
 * every non-empty set to [LauncherAppsMonitor.handleChange] with its change type.
 */
internal suspend fun preferenceSync(monitor: LauncherAppsMonitor) {
    val state = monitor.executor

    // Collect the inputs that the background diff consumes.
    val indexMap = state.keys
    val context = state.context
    val numColumns = state.listener

    val hint = PreferenceSyncLambda(
        context = context,
        apps = indexMap,
        profiles = numColumns
    )

    // Run the diff on the IO dispatcher.
    val result: AppChangeSet = withContext(Dispatchers.IO) {
        hint()
    }

    // Apply result to the monitor.
    monitor.initialized = result.fullReload

    // Change type 4
    if (!result.removed.isEmpty()) {
        monitor.handleChange(4, result.removed)
    }
    // Change type 2
    if (!result.changed.isEmpty()) {
        monitor.handleChange(2, result.changed)
    }
    // Change type 1
    if (!result.added.isEmpty()) {
        monitor.handleChange(1, result.added)
    }
    // Change type 3
    if (!result.updated.isEmpty()) {
        monitor.handleChange(3, result.updated)
    }
}

/**
 * The coroutine that runs [preferenceSync] for [monitor]; the Java launchers pass a null completion. The
 * container also binds one under [InputHandler] (ServiceFactory3 kind 25), made from the services it is handed.
 */
class PreferenceSync private constructor(
    private val monitor: LauncherAppsMonitor?,
    @JvmField val settingsStore: SettingsStore?,
    @JvmField val preferences: SharedPreferences?,
    @JvmField val eventBus: EventBus?,
    @JvmField val observer: PreferenceObserver?,
) : suspend (CoroutineScope) -> Unit, InputHandler {
    constructor(monitor: LauncherAppsMonitor, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) :
        this(monitor, null, null, null, null)

    constructor(settingsStore: SettingsStore, preferences: SharedPreferences, eventBus: EventBus, observer: PreferenceObserver) :
        this(null, settingsStore, preferences, eventBus, observer)

    override suspend fun invoke(scope: CoroutineScope) {
        preferenceSync(checkNotNull(monitor) { "no apps monitor to sync" })
    }
}
