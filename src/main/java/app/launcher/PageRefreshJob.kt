/*
 * Chooses the pro or free transition, invalidates the awaited activity if present, then updates
 * the navigator with that transition.
 */
package app.launcher

private suspend fun FeaturesPrefs.refreshPage() {
    // Without a navigator nothing is refreshed or invalidated.
    val navigator = homeController.navigator() ?: return
    val transition = when {
        navigator.isPro() -> settings.proTransition
        else -> settings.freeTransition
    }
    images.awaitActivity().get()?.invalidate()
    updater.update(navigator, transition)
}
