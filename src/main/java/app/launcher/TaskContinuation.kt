package app.launcher

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task

/**
 * Play services' task continuations under the names the files give them: [toTask] follows a result with a
 * task (SuccessContinuation), [unwrapResult] reads a finished task (Continuation).
 */
interface TaskContinuation : SuccessContinuation<Any?, Any?>, Continuation<Any?, Any?> {
    fun toTask(value: Any?): Task<Any?>

    fun unwrapResult(task: Task<Any?>): Any?

    override fun then(value: Any?): Task<Any?> = toTask(value)

    override fun then(task: Task<Any?>): Any? = unwrapResult(task)
}
