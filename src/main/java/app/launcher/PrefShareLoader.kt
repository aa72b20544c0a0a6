/*
 * Creates the "pref_share" screen with the host's limiter, then loads the host's rewards provider.
 */
package app.launcher

/** [ShareSettingsScreen] preference loading. */
class PrefShareLoader(private val host: ShareSettingsScreen) {

    suspend fun load() {
        LazyFactory.createScreen(host.limiter, "pref_share")
        host.rewardsProvider.load()
    }
}
