package app.launcher

internal suspend fun FlowCollectCoroutine(action: FlowActionSeries) {
    action.collect(ActionCollector)
}
