package app.launcher

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The coroutine of a prompt's button: asks, from [view], to be set as the default launcher. */
class LaunchTask(
    private val prompt: FeedSource,
    private val view: View?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { prompt.showDefaultPrompt(view, false) }.startCoroutineUninterceptedOrReturn(completion)
}
