package app.launcher

/** The default-launcher prompt, as other parts see it: tells whether the launcher is (now) the default home app. */
interface WidgetMarker {
    suspend fun resolveDefaultState(): DefaultLauncherState
}
