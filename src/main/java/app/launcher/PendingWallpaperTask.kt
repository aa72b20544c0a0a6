/*
 * Waits until the owner is ready, then collects pending wallpapers forever with a collector that
 * shares one LongValue.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class pendingWallpaperTask(val owner: WallpaperOwner) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        owner.ready.await()
        val lastValue = LongValue()
        // Collecting never completes normally
        owner.pendingWallpapers.collect(WallpaperCollector(5, lastValue, owner, scope))
    }
}
