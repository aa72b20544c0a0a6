/*
 * Refreshes one tile by handing it to the popup presenter's loadState, along with the collector's
 * event bus and listener cast to concrete types.
 */
package app.launcher

suspend fun TileCollector.refreshTile(itemToRefresh: IconTarget) {
    // Each of these casts throws ClassCastException unless the collector's fields hold these
    // types.
    val popupPresenter = dispatcher as PopupWidgetPresenter
    val screenController = eventBus as ScreenController
    val resultSink = tileListener as ResultSink
    popupPresenter.loadState(itemToRefresh, screenController, resultSink)
}
