package app.launcher

import kotlinx.coroutines.delay

/**
 * Drains pending events, waits, then reloads the tiles unless an update is already pending.
 */
class TileRefreshTask(
    private val presenter: TileListPresenter
) {

    suspend operator fun invoke() {
        val launcherBridge = presenter.tileFactory as ActivityLauncher2
        launcherBridge.pendingEvents.drain()
        delay(5000L)
        presenter.tileHolder.calendarHost?.cancel()
        if (!presenter.hasPendingScheduledUpdate) {
            presenter.tileLoader.awaitReady()
            presenter.reloadTiles()
        }
    }
}
