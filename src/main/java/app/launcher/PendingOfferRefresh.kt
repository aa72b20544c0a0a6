/*
 * Makes the repository's connectivity provider fetch with retry, then refreshes its host.
 */
package app.launcher

suspend fun refreshPendingOffer(repository: SearchSuggestionsRepository) {
    val provider: AppContextHolder = repository.connectivityProvider

    (provider as ConnectivityHolder).fetchWithRetry()
    repository.host.refresh()
}
