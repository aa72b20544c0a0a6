/*
 * Builds a coroutine block that runs the refresher's pending offer refresh, cancelled after 60
 * seconds.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

internal fun delayedRefresh(refresher: OfferRefresher): suspend CoroutineScope.() -> Unit = {
    withTimeout(60_000L) { refresher.pendingOfferRefresh() }
}
