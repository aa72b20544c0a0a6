/*
 * Reads the cache entries on the IO dispatcher, then removes the tracker listener for each entry's
 * key.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheKeyCleanup(private val cache: KeyStore) {

    suspend operator fun invoke() {
        val list = withContext(Dispatchers.IO) { cache.readCacheEntries() }
        list.forEach { KeyStore.removeListener(cache.tracker, it.entry.key) }
    }
}
