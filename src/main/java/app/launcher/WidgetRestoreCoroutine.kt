package app.launcher

import dralalio.launcher.widget.AppWidgetsRestoredReceiver

suspend fun AppWidgetsRestoredReceiver.restoreWidgetInBackground(
    oldWidgetIds: IntArray,
    newWidgetIds: IntArray
) {
    with((this.adapter as LazyValue).value as EmptyMarker as ItemRepository) {
        val items = snapshotItems()
        loadIconAsync(16) {
            this@restoreWidgetInBackground.restoreWidgetIds(oldWidgetIds, newWidgetIds, items)
        }
    }
}
