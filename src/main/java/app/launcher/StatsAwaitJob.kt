package app.launcher

private class StatsAwaitJob(
    private val owner: FeaturesPrefs,
) {
    suspend fun run() {
        owner.morningModeToggler.toggleMorningMode()
    }
}
