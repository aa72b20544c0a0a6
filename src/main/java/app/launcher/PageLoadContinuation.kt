/*
 * The class turns a panel's category tap into a Function2 that starts the private routine with the
 * caller's completion. The routine resolves a pack from the category's context. If one is found,
 * it goes back and resets the custom icon with that pack. Otherwise it posts UiActionLambda kind 9
 * to the toolbar handler.
 */
package app.launcher

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun PageLoadContinuation(screen: LauncherScreen, category: CategoryItem) {
    val context = category.context
    val pack = screen.repository.resolvePack(context)
    if (pack != null) {
        screen.onBackPressed()

        screen.iconLoader.resetCustomIcon(
            screen.iconPack,
            KeyPair(pack, null),
            false,
        )
    } else Objects2.post(screen.toolbarHandler, UiActionLambda(9, category))
}

/** The category tap of the drawer panel (ResultDispatchLambda kind 15 hands it to CoroutineLauncher.launch). */
class PageLoadContinuation(
    private val panel: DrawerPanel,
    private val category: CategoryItem,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?> {

    /**
     * Returns COROUTINE_SUSPENDED if the routine suspends, and otherwise returns its result at
     * once; the panel must be a LauncherScreen or the cast throws ClassCastException.
     */
    override fun invoke(scope: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { PageLoadContinuation(panel as LauncherScreen, category) }
            .startCoroutineUninterceptedOrReturn(completion)
}
