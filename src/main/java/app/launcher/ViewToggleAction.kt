package app.launcher

import android.view.View
import kotlinx.coroutines.CoroutineScope

class ViewToggleAction(
    private val enabled: Boolean,
    private val delegate: suspend (CoroutineScope, Boolean) -> Unit,
    private val fallback: ScopedAction?,
    private val variant: Int
) : suspend (CoroutineScope, View) -> Unit {

    override suspend fun invoke(input: CoroutineScope, view: View) {
        // Variant 0 runs the delegate while disabled, the other variants while enabled.
        val runDelegate = when (variant) {
            0 -> !enabled
            else -> enabled
        }
        if (runDelegate) {
            delegate(input, variant == 0)
        } else {
            // ScopedAction is a Java suspend function: hand it this coroutine's continuation
            if (fallback != null) kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { fallback.invoke(input, it) }
        }
    }
}
