package app.launcher

class CacheRefreshJob(
    private val cache: IconPackLoader,
    private val source: IconTarget,
    private val target: AppIconSource,
) {
    suspend fun run() = (cache.resultHandler as DefaultIconResultHandler).resetCustomIcon(
        iconRequest = source,
        iconPackInfo = IconPackSelection(target, null),
        onlyClearCustomIcon = false,
    )
}
