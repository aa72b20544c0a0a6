/*
 * Wraps one call to ProPurchaseController.purchaseProduct as a suspend lambda run in a
 * CoroutineScope. The host, view, product and tag passed to that call are fixed at construction.
 * invoke copies them into a new instance through create and starts it. The label field lets the
 * purchase run only on the first entry, so a resumption after suspension just returns Unit.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

internal class ViewActionContinuation(
    private val host: ProPurchaseController,
    private val view: View,
    private val target: GroupedProduct,
    private val tag: String,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ViewActionContinuation(host, view, target, tag, completion as Continuation<Unit>)

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            label = 1
            // This object is passed as the purchase call's continuation. A suspended purchase
            // therefore resumes invokeSuspend here, with label already 1.
            if (ProPurchaseController.purchaseProduct(host, view, target, tag, this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as ViewActionContinuation).invokeSuspend(Unit)
    }
}
