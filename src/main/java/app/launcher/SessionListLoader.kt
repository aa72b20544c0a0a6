package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the grid items on the IO dispatcher, stores them as the holder's sessions and lets
 * the holder apply them.
 */
class SessionListLoader(
  private val holder: ReflectRestoreResult<ResponseFrame>,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val gridItems = withContext(Dispatchers.IO) {
      holder.timestampProvider.getStaggeredGridItems()
    }
    holder.sessions = gridItems
    holder.loadSessions()
  }
}
