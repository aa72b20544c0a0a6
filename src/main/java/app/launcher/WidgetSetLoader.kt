package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadWidgetSet(cache: AppList) {
  val widgets = withContext(Dispatchers.Default) {
    loadWidgetSetBlock(cache)
  }
  cache.onDataInvalidated(
    key = emptySet(),
    invalidated = widgets,
    clearBefore = emptySet(),
  )
}
