package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Loads the drawer's pages, pushes them to the screen controller only while a transition runs,
 * then stores them on the drawer.
 */
suspend fun CoroutineScope.PageSyncCoroutine(drawer: AppDrawerBase) {
    val pageState = drawer.loadPages()
    // Returns early if cancelled during loading, leaving the drawer's fields unchanged.
    if (!isActive) return

    val pages = pageState.context
    if (drawer.isTransitioning()) {
        // The scroll target returned here is passed to onPagesUpdated below.
        val scrollTarget = drawer.screenController().state.updatePages(pages)
        if (!isActive) return
        // The transition may have ended while the pages were being updated.
        if (drawer.isTransitioning()) {
            drawer.screenController().state.onPagesUpdated(pages, scrollTarget)
            drawer.refresher.refresh(drawer)
        }
    }

    // These assignments run whether or not a transition was in progress.
    drawer.listener = pages
    drawer.transitioning = pageState.transitioning
    drawer.updateWallpaperOffset()
    drawer.pendingUpdates = null
}
