package app.launcher

import kotlinx.coroutines.CancellableContinuation

/** Runs [handler] (a DispatchFunction kind) with the cause when this continuation is cancelled. */
fun CancellableContinuation<*>.invokeOnCancellation(handler: ActionFunction) {
    invokeOnCancellation { cause -> handler.invoke(cause) }
}
