/*
 * Reads the stored clock style, falling back to the default style, and starts the usage
 * repository's flow with a clock style update carrying it.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class ClockStyleLoader(private val host: ToggleState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val defaultStyle = ClockDefaults.defaultStyle
        val style = host.preferences.getInt("dralalio.launcher.key.CLOCK_STYLE", defaultStyle)
        (host.repository as UsageRepository).startUsageFlow(ClockStyleUpdate(style, host, 1))
    }
}
