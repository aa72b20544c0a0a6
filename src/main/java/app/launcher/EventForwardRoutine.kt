package app.launcher

class EventForwardRoutine(private val channel: EventChannel, private val input: Any?) {

    suspend operator fun invoke() {
        channel.send(FlowCollectorAdapter(2, input as EventSource))
    }
}
