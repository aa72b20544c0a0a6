package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shows the icon pack chooser of the look settings. */
suspend fun delegate(screen: LookScreen) {
    screen.resourceSource.refreshSelection(screen.keyResolver)
}

/** [delegate] as a block for CoroutineLauncher.launch (the "App icons" row of the look settings). */
class DelegateContinuation(
    private val screen: LookScreen,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { delegate(screen) }.startCoroutineUninterceptedOrReturn(completion)
}
