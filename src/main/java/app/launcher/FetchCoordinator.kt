package app.launcher

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the items of a source in the background and wraps them in a [LoadResult].
 */
internal class FetchCoordinator {
    suspend fun loadItems(context: Context, source: ItemSource, reporter: ErrorReporter): LoadResult {
        val items = withContext(Dispatchers.Default, ItemsLoader(source))
        return LoadResult(context, source, reporter, items)
    }
}
