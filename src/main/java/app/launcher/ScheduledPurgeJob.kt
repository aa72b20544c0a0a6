package app.launcher

/**
 * Queries the [CacheDao]'s store with a span of three days (259,200,000 ms) and a count of 5,
 * then emits launch items for the returned entries that are not in the private space.
 */
class ScheduledPurgeJob(val cache: CacheDao) : suspend (SuspendInvoker) -> Unit {
    override suspend fun invoke(invoker: SuspendInvoker) {
        val result = cache.store.getExpiredBefore(259_200_000L, limit = 5)
        val entries = result.value() as Iterable<*>
        val visible = entries.filter { !(it as CacheEntry).isPrivateSpace }
        val items = visible.map { CacheLaunchItem(cache.launcher, it as CacheEntry, 4, 1) }
        invoker.emit(items)
    }
}
