/*
 * Schedules a task through the usage monitor and collects its flow with a collector tied to the
 * listener.
 */
package app.launcher

private suspend fun collectBackgroundTask(
    usageMonitor: UsageMonitor,
    task: BackgroundTask,
    listener: TaskListener
) {
    val flow = usageMonitor.scheduleBackgroundTask(task)
    flow.collect(TaskResultCollector(listener, 9, task))
}
