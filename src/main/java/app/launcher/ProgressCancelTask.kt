package app.launcher

import java.util.concurrent.atomic.AtomicInteger

suspend fun ProgressCancelTask(service: TaskService, source: WorkSpec, progress: AtomicInteger, task: TaskFuture) {
  // Records the reported reason, then stops the running task
  val phases = checkConstraints(service, source).toInt()
  progress.set(phases)
  task.cancel(true)
}
