/*
 * Runs a suspend step that asks the widget adder to confirm the widget from the options and has
 * the manager schedule it only when confirmation is true; ConditionalInvoker wraps that step as a
 * two-argument function.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun scheduleConfirmedWidget(options: AppOptionsBuilder) {
    val inputWidget = options.widget
    val confirmed = options.widgetAdder.confirmCreation(inputWidget)
    if (confirmed) {
        options.manager.scheduleWidget(inputWidget)
    }
}

/** [scheduleConfirmedWidget] as a block for CoroutineLauncher.launch (AppActionHandler). */
class ConditionalInvoker(
    private val options: AppOptionsBuilder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Scope is ignored; the result is returned directly, or the suspended marker is returned and
     * completion is resumed later.
     */
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { scheduleConfirmedWidget(options) }.startCoroutineUninterceptedOrReturn(completion)
}
