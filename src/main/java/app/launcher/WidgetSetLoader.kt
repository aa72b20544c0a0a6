package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the widget set on the Default dispatcher, then reports it to the cache as fresh data.
 */
suspend fun loadWidgetSet(cache: AppList) {
  val widgets = withContext(Dispatchers.Default) {
    loadWidgetSetBlock(cache)
  }
  cache.onDataInvalidated(
    emptySet<Any>(),
    widgets,
    emptySet<Any>(),
  )
}
