package app.launcher

import kotlinx.coroutines.flow.FlowCollector

/** Collector that drops every value: collecting with it just runs the flow to completion. */
internal object ActionCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
