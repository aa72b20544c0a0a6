/*
 * Suspends one second, then calls refresh on the given host.
 */
package app.launcher

import kotlinx.coroutines.delay

suspend fun refreshAfterDelay(refresher: CalendarHost) {
    delay(1000)
    refresher.refresh()
}
