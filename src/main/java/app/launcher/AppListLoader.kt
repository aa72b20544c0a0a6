package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WidgetPreviewItem2.loadAppList() {
    val apps =
        withContext(Dispatchers.IO) {
            WidgetPreviewLoader(this@loadAppList, null).invokeSuspend(Unit) as List<Any?>
        }
    items = apps
    notifyItemsChanged()
}
