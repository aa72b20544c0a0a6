/*
 * Builds the items on the IO dispatcher, then assigns them and calls notifyItemsChanged back in
 * the caller's context.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WidgetPreviewItem2.loadAppList() {
    val apps =
        withContext(Dispatchers.IO) {
            buildWidgetPreview(null).items
        }
    items = apps
    notifyItemsChanged()
}
