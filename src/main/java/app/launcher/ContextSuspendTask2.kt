package app.launcher

import android.content.Context

// Loads the captured entry for the context it is invoked with.
class ContextSuspendTask2(private val entry: CacheEntry) {

    suspend operator fun invoke(context: Context): Any? {
        return entry.loadIconSuspend(context)
    }
}
