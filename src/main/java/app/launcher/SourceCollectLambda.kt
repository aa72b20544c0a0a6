/*
 * Calls the presenter's loadPackInfo for the sheet's item and callback from a two-argument suspend
 * lambda. It finishes with Unit once that call completes, either at once or after one suspension
 * marked by label 1.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SourceCollectLambda(val source: DetailsSheet, completion: Continuation<Any?>?) : SuspendLambda(2, completion), SuspendFunction2 {

    var label: Int = 0

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Unit> {
        return SourceCollectLambda(source, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineState = CoroutineState.COROUTINE_SUSPENDED

        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            throwOnFailure(result)
        } else {
            throwOnFailure(result)
            label = 1

            if (source.presenter.loadPackInfo(this, source.item, source.itemCallback) == coroutineState) {
                return coroutineState
            }
        }

        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is cast to CoroutineScope only as a type check; create ignores it and the scope is
        // never used.
        val settings0 = create(p2 as Continuation<Any?>?, p1 as CoroutineScope)

        return (settings0 as SourceCollectLambda).invokeSuspend(Unit)
    }
}
