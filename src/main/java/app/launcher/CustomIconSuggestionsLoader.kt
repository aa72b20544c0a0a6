/*
 * Loads filtered icon pack suggestions from the presenter's model and passes them to the tile
 * adapter, with the presenter's click handler for each suggestion. If a ServerConnectionException
 * is thrown, it appends a no-connection message tile instead.
 */
package app.launcher

import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerConnectionException

class CustomIconSuggestionsLoader(private val presenter: IconPackPresenter) {
    suspend fun load() {
        try {
            val suggestions = presenter.model.loadFilteredPacks()
            presenter.tileListAdapter.loadTiles(
                presenter.model.ioDispatcher,
                presenter.model.scope2,
                presenter.placeholder,
                suggestions,
                presenter::onClickOnSuggestion
            )
        } catch (e: ServerConnectionException) {
            val adapter = presenter.tileListAdapter
            // Requires appContext to be a LauncherActivity, because the cast throws otherwise.
            val activity = presenter.appContext as LauncherActivity
            val scope = scopeOf(activity)
            val tiles = adapter.tiles
            // Add a tile telling that there is no internet connection
            val errorTile = MessageTile(
                tiles.list.nextId,
                adapter.getDrawable(R.drawable.ic_ip_act_no_internet_connection)
            ) { adapter.showError(scope, e) }
            // Tapping the tile shows the caught error in the activity's scope.
            tiles.list.add(errorTile)
        }
    }
}
