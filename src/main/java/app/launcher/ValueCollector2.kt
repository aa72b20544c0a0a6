/*
 * Returns product-id groups by type from billing.
 */
package app.launcher

import dralalio.launcher.util.exception.BrException

internal suspend fun collectValues(manager: ProPurchaseManager, list: List<*>): Collection<*> {
    try {
        return manager.billing().groupProductIdsByType(list as List<String>).values
    } catch (e: BrException) {
        // A retryable error triggers fetchWithRetry first, and the error still propagates.
        if (e.isRetryable(manager.apiClient())) manager.apiClient().fetchWithRetry()
        throw e
    }
}
