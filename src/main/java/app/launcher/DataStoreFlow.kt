package app.launcher

/**
 * Passes values on to [upstream].
 *
 * In mode 0 only [ConstraintResult] values are passed on; in any other mode each value is a
 * state that is unwrapped: its value is passed on, and error states throw their exception.
 */
internal class DataStoreFlow(
    private val upstream: SuspendInvoker,
    private val mode: Int,
) : SuspendInvoker {
    override suspend fun invoke(value: Any?): Any? {
        if (mode == 0) {
            if (value is ConstraintResult) {
                this.upstream.invoke(value)
            }
            return Unit
        } else {
            val r = value as DefaultInstanceBase
            when (r) {
                is PurchaseStatePending -> throw r.context
                is PurchaseStateFinal -> throw r.context
                is PurchaseStateIdle -> {
                    upstream.invoke(r.context)
                }
                is SharedInstance2 -> throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: " +
                            "https://issuetracker.google.com/issues/new?" +
                            "component=907884&template=1466542"
                )
            }
            return Unit
        }
    }
}
