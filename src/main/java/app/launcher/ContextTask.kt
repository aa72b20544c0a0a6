/*
 * Returns whatever the cache entry's suspending icon load yields for this context.
 */
package app.launcher

import android.content.Context

suspend fun ContextTask(provider: CacheEntry, context: Context): Any? {
  return provider.loadIconSuspend(context)
}
