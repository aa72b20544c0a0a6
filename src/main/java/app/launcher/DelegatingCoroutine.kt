package app.launcher

import kotlin.coroutines.Continuation

/** The start's wait for its settings: the loads that [AppInitializer2] began, gathered into one bundle. */
class DelegatingCoroutine(
    private val initializer: AppInitializer2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = initializer.store.loadSettings()
}
