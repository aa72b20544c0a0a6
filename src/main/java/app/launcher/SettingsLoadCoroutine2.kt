package app.launcher

import kotlin.coroutines.Continuation

/** The weekly maintenance that the start launches when it is due: [MaintenanceRunner] with the container's dependencies. */
class SettingsLoadCoroutine2(
    private val initializer: AppInitializer2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Unit, KoinComponentLike {
    override suspend fun invoke(scope: Any?) {
        val router = (getKoin() as DependencyContainer).koin.get<Router>()
        MaintenanceRunner(
            router.preferences,
            router.requestConfig,
            router.preferenceStorage,
            router.updateTipManager,
            router.hasher,
            router.animations
        ).performMaintenance()
    }
}
