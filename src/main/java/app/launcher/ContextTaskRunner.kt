package app.launcher

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Index 0 loads directly; any other index loads on the IO dispatcher.
suspend fun ThemeState.contextTaskRunner(
    repository: IconPackLoader,
    callback: AlertCollection,
    index: Int,
    context: Context
): Any? {
    return when (index) {
        0 -> IconPackLoader.load(repository, context, callback)
        else -> withContext(Dispatchers.IO) {
            repository.loadInBackground(callback, context)
        }
    }
}
