/*
 * Suspends while the cache entry loads its icon with the dialog host's Android context, and
 * returns that result unchanged.
 */
package app.launcher

import android.content.Context

suspend fun configContext(request: CacheEntry, config: DialogHost2): Any? {
    val context: Context = config.context
    return request.loadIconSuspend(context)
}
