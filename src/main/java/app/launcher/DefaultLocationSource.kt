package app.launcher

/** The weather's location source: it tells its [listeners] the time when their weather is due to refresh. */
interface DefaultLocationSource {
    val listeners: MutableCollection<LocationPromptProvider>
}
