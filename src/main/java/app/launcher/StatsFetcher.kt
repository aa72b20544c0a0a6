/*
 * Passes the host's app scope to handleDebugOrder on the host's clock, which must be a
 * SubscriptionGate.
 */
package app.launcher

import b.SubscriptionGate

class StatsFetcher(private val host: DeepLinkHandler) {
    suspend fun fetch() {
        (host.clock as SubscriptionGate).handleDebugOrder(host.appScope)
    }
}
