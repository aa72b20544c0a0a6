package app.launcher

import kotlin.coroutines.Continuation

/** The start's load of the remote settings store, run off the main thread while the preferences and the database open. */
class ConfigLoadCoroutine(
    private val config: ClientConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Any?, KoinComponentLike {
    override suspend fun invoke(scope: Any?): Any? = (getKoin() as DependencyContainer).koin.get<SettingsStore>()
}
