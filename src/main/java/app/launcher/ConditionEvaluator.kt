/*
 * Gates a feature: refreshes the distribution, reads its enabled flag, then samples against one
 * random draw.
 */
package app.launcher

class ConditionEvaluator(
    val context: LauncherContext,
    val remoteConfig: SettingsStore,
    val distribution: Distribution,
    val doze: Doze,
    val settings: Settings
) : Condition {
    suspend operator fun invoke(): Boolean {
        distribution.fetch()

        // Null from primary falls through to fallback, and null from both counts as enabled.
        val enabled = distribution.primary.isEnabled()
            ?: distribution.fallback.isEnabled()
            ?: true

        if (!enabled) return false

        val sampleRate = distribution.sampleRate()

        return randomThreshold <= sampleRate
    }

    companion object {
        const val ZERO_VALUE = 0
        /**
         * Drawn once per process in [0, 1), so every call gives the same sampling outcome.
         */
        val randomThreshold: Double = Math.random()
    }
}
