package app.launcher

class ClockStyleLoader(private val host: ToggleState) : SuspendInvoker<WorkScope> {
    override suspend fun invoke(scope: WorkScope) {
        val defaultStyle = ClockDefaults.defaultStyle
        val style = host.preferences.getInt("dralalio.launcher.key.CLOCK_STYLE", defaultStyle)
        (host.repository as UsageRepository).startUsageFlow(ClockStyleUpdate(style, host, 1))
    }
}
