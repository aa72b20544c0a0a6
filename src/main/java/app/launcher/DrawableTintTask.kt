package app.launcher

import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Loads a holder's icon with its loader (IconHeaderHolder.loadIcon launches it) and shows it. */
class DrawableTintTask(
    private val source: Callback8,
    private val tinter: IconHeaderHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {

    suspend operator fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val drawable = (source as suspend () -> Drawable?)() ?: return
        // Only apply the result if the scope was not cancelled while loading.
        if (scope.isActive) {
            tinter.applyDrawable(drawable, true)
        }
    }

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { invoke(scope as CoroutineScope) }.startCoroutineUninterceptedOrReturn(completion)
}
