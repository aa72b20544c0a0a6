package app.launcher

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Runs the captured action with its argument; the receiver itself is not used.
suspend fun AppContext3.invokeScopedAction(delegate: ScopedAction, receiver: ActionArgument) {
    suspendCoroutineUninterceptedOrReturn<Any?> { delegate.invoke(receiver, it) }
}
