package app.launcher

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runTask(block: suspend CoroutineScope.() -> Any?, task: FutureSetter<Any?>) {
    try {
        task.set(block.invoke(this))
    } catch (cancel: CancellationException) {
        // mark the setter as cancelled and drop its references once the future is cancelled
        task.attemptedSetting = true
        val future = task.future
        if (future != null && future.delegate.cancel(true)) {
            task.tag = null
            task.future = null
            task.cancellationFuture = null
        }
    } catch (err: Throwable) {
        task.setException(err)
    }
}
