package app.launcher

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * The start's load of the remote settings store, run off the main thread while the preferences and the database open.
 * The store is built here, not asked of the container: the container's SharedPreferences and the services that its
 * definition is handed all come from the SettingsBundle that this load is part of. The store reads only its own file.
 */
class ConfigLoadCoroutine(
    private val config: ClientConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Any?, KoinComponentLike {
    override suspend fun invoke(scope: Any?): Any? {
        val koin = (getKoin() as DependencyContainer).koin
        val context = koin.get<Context>()
        return SettingsStore(
            context, context.getSharedPreferences("dralalio.launcher_preferences", 0), null, null, null, null, null, null
        )
    }
}
