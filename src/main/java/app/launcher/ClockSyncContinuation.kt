package app.launcher

internal class ClockSyncContinuation(
    private val owner: ProcessStateTracker,
) {
    suspend operator fun invoke() {
        owner.stateFlow.collect(FlowCollectorAdapter(owner))
    }
}
