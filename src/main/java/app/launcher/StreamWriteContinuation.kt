/*
 * Writes a backup to an OutputStream on the IO dispatcher, as a resumable suspend lambda. create
 * stores the lambda's argument as the stream on a new instance, and invoke starts that instance
 * with a successful Unit result. The label field separates the first entry, which launches the
 * write, from the later resumption, which only reports the write's outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import java.io.OutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StreamWriteContinuation(
    private val writer: BackupManager,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), ScopedAction {
    private var label = 0
    private var outputStream: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val obj = StreamWriteContinuation(writer, completion as Continuation<Any?>)
        // Each invocation gets its own stream, taken from the first argument of invoke.
        obj.outputStream = value
        return obj
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as StreamWriteContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        // At label 1 the write has already run, so getOrThrow rethrows its failure or lets the
        // call return Unit.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // Throws ClassCastException if the argument is not an OutputStream.
            val output = outputStream as OutputStream
            val password = writer.fileNameProvider as BackupHelper
            // Set before starting the write so that resuming this continuation takes the label-1
            // branch.
            label = 1
            // Runs the writer on the IO dispatcher; this continuation is resumed when it finishes.
            val block = BackupWriter(password, output, null) as suspend CoroutineScope.() -> Unit
            // If the write finishes without suspending, control falls through and Unit is returned
            // at once.
            if ((suspend { withContext(Dispatchers.IO, block) }).startCoroutineUninterceptedOrReturn(this) === coroutineSingletons) {
                return coroutineSingletons
            }
        }
        return Unit
    }
}
