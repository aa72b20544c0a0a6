/*
 * Runs AppStateHolder.saveFile as a suspend call whose callback hands each output and the current
 * continuation to the delegate, resuming when the delegate completes.
 */
package app.launcher

import android.content.Context
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

private suspend fun SuspendCallContinuation(
    context: Context,
    name: String,
    count: Int,
    title: String,
    tag: String,
    message: String,
    delegate: ScopedAction,
) = AppStateHolder.saveFile(context, name, count, title, tag, message) { output ->
    suspendCoroutineUninterceptedOrReturn<Any?> { delegate.invoke(output, it) }
}
