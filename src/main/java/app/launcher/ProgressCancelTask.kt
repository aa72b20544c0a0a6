package app.launcher

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.atomic.AtomicInteger

suspend fun ProgressCancelTask(service: WorkConstraintsTracker, source: WorkSpec, progress: AtomicInteger, task: ListenableFuture<*>) {
  // Records the reported reason, then stops the running task
  val phases = checkConstraints(service, source).toInt()
  progress.set(phases)
  task.cancel(true)
}
