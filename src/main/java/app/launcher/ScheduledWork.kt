package app.launcher

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Fills a dialog in with [task] and hands its answer to [handler]: the dialog's listener is wrapped so that the
 * value it is called with when the dialog closes resumes the waiting caller, once.
 */
class ScheduledWork(
    private val task: ActionFunction,
    private val handler: CancellableContinuation<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ActionFunction {

    override fun invoke(argument: Any?): Any? {
        val builder = argument as DialogBuilder
        task.invoke(builder)
        val listener = builder.listener
        builder.listener = ScopedAction { model, value ->
            listener?.invoke(model, value)
            if (handler.isActive) {
                handler.resume(value)
            }
            Unit
        }
        return Unit
    }
}
