/*
 * Suspends the caller until CacheFactory.awaitState returns for the press tracker's homeState.
 */
package app.launcher

import dralalio.launcher.ui.HomeActivity

object HomeStateTask {
    suspend fun HomeActivity.awaitHomeState() {
        CacheFactory.awaitState(pressTracker.homeState)
    }
}
