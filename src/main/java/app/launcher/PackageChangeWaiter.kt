/*
 * Wraps the call uninstall(iconTarget) on the holder's iconPack in a suspend function object that
 * takes a coroutine scope.
 */
package app.launcher

private suspend fun observePackageChange(observerHolder: AppOptionsBuilder) {
    observerHolder.iconPack.uninstall(observerHolder.iconTarget)
}

/** [observePackageChange] as a block for CoroutineLauncher.launch (AppActionHandler: uninstall, remove). */
class PackageChangeWaiter(
    private val observerHolder: AppOptionsBuilder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is not read, so the uninstall runs in whichever coroutine calls invoke.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        observePackageChange(observerHolder)
    }
}
