package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Resets the custom icons that came from the icon packs in [icon] (package names of removed packs). */
suspend fun loadList(
    backend: IconThemeController,
    icon: ArrayList<String>
) {
    (backend.pendingReset as CustomIconResetter).resetCustomIcons(icon)
}

/** [loadList] as a block for TaskLauncher.launch (IconThemeController, when icon packs are removed). */
class ListLoadCoroutine(
    private val backend: IconThemeController,
    private val packages: ArrayList<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { loadList(backend, packages) }.startCoroutineUninterceptedOrReturn(completion)
}
