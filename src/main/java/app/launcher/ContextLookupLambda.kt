/*
 * Wraps one suspending call in a two-argument suspend lambda. The call loads a drawable for a
 * given Context and the stored tag through the repository's pack loader. invoke builds a fresh
 * instance that holds the Context. invokeSuspend then returns either the loaded value or the
 * suspension marker; in the second case the later resume hands back the value.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class ContextLookupLambda(
    val repository: IconPackLoader,
    val tag: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), SuspendFunction2 {

    /**
     * 0 means the load has not started; 1 means it was issued, so the next resume carries its
     * result.
     */
    var label: Int = 0
    var context0: Any? = null

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Unit> {
        val ContextLookupLambda = ContextLookupLambda(repository, tag, completion)

        ContextLookupLambda.context0 = value

        return ContextLookupLambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineState = CoroutineState.COROUTINE_SUSPENDED

        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            throwOnFailure(result)
            return result
        }

        throwOnFailure(result)
        val context = this.context0 as Context
        val loader = repository.packLoader
        // This is set before the call so that a resume after suspension takes the label 1 branch
        // and returns the delivered value unchanged.
        label = 1

        var anyResult = suspend { loader.loadDrawable(context, tag) }.startCoroutineUninterceptedOrReturn(this)

        if (anyResult == coroutineState) {
            return coroutineState
        }

        return anyResult
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val ContextLookupLambda = create(p2 as Continuation<Any?>?, p1 as Context)

        return (ContextLookupLambda as ContextLookupLambda).invokeSuspend(Unit)
    }
}
