/*
 * Connects the settings activity's billing repository from a coroutine. The connect call is
 * available both as an extension function and as a suspend lambda object that calls it.
 */
package app.launcher

import dralalio.launcher.settings.SettingsActivity

/**
 * The casts throw if lazyDependency is not a LazyValue or if its value is not a BillingRepository.
 */
internal suspend fun SettingsActivity.loadSettings() {
    ((lazyDependency as LazyValue).value as BillingRepository).connect()
}

/** [loadSettings] as a block for CoroutineLauncher.launch (SettingsActivity.onStart). */
class SettingsLoadCoroutine(
    private val activity: SettingsActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.loadSettings()
    }
}
