package app.launcher

/**
 * Sets the channel's signal to true.
 */
internal class SignalSetter(private val gate: FeaturesPrefs, completion: ResumeHandle?) : CacheAccess44(2, completion) {
    var state: Int = 0

    override suspend fun invokeSuspend() {
        this.state = 1
        (gate.connectionFlow as SignalChannel).updateLockScreenAction(true)
    }
}
