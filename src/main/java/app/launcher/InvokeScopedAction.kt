package app.launcher

// Runs the captured action with its argument; the receiver itself is not used.
suspend fun AppContext3.invokeScopedAction(delegate: ScopedAction, receiver: ActionArgument) {
    delegate.invoke(receiver)
}
