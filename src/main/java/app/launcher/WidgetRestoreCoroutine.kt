/*
 * Passes the old and new widget IDs, this receiver and the repository's items to loadIconAsync,
 * using the item repository held behind the adapter.
 */
package app.launcher

import b.MultiActionFunction
import dralalio.launcher.widget.AppWidgetsRestoredReceiver

suspend fun AppWidgetsRestoredReceiver.restoreWidgetInBackground(
    oldWidgetIds: IntArray,
    newWidgetIds: IntArray
) {
    with((this.adapter as LazyValue).value as EmptyMarker as ItemRepository) {
        val items = getItems()
        loadIconAsync(16, MultiActionFunction(oldWidgetIds, newWidgetIds, this@restoreWidgetInBackground, items, 1))
    }
}
