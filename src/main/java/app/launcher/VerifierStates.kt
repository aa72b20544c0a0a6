package app.launcher

/**
 * The purchase verifier's states. The object itself is the state while a verification retry runs
 * (VerificationRetryContinuation sets it); [IDLE] and [Verifying] are the others.
 */
object VerifierStates : DelayHelper() {
    @JvmField val IDLE: DelayHelper = Named("Idle")

    @JvmField val Verifying: DelayHelper = Named("Verifying")

    override fun toString(): String = "Retrying"

    private class Named(private val name: String) : DelayHelper() {
        override fun toString(): String = name
    }
}
