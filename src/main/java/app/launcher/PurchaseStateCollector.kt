@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class PurchaseStateCollector(
    @JvmField val helper: PurchaseAnimationHelper,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), TwoArgFunction {
    @JvmField var value: Any? = null
    @JvmField var label: Int = 0

    override fun create(completion: Continuation<Any?>?, input: Any?): Continuation<Any?> {
        val collector = PurchaseStateCollector(helper, completion)
        collector.value = input
        return collector
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        val unit = Unit
        if (label != 0) {
            if (label != 1 && label != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val update = value as PurchaseState2?
            val helper = this.helper
            if (update is PurchaseStateLoaded) {
                this.label = 1
                val current = helper.state.getCurrentValue() as PurchaseState?
                var refreshResult: Any?
                if (current !is PurchaseStateIdle) {
                    if (current is PurchaseStatePending) {
                        // Only refresh when the pending state is the one that was just loaded.
                        if (current !== update.value) {
                            refreshResult = unit
                        } else {
                            refreshResult = helper.onRefresh(this)
                            if (refreshResult !== suspended) {
                                refreshResult = unit
                            }
                        }
                    } else if (Equality.areEqual(current, SharedInstance2.INSTANCE)) {
                        refreshResult = helper.onRefresh(this)
                        if (refreshResult !== suspended) {
                            refreshResult = unit
                        }
                    } else {
                        if (current is PurchaseStateFinal) {
                            throw IllegalStateException("Can't read in final state.")
                        }
                        refreshResult = unit
                    }
                } else {
                    refreshResult = unit
                }
                if (refreshResult === suspended) {
                    return suspended
                }
            } else if (update is PurchaseStateError) {
                this.label = 2
                if (PurchaseAnimationHelper.handleError(helper, update, this) === suspended) {
                    return suspended
                }
            }
        }
        return unit
    }

    override fun invoke(input: Any?, completion: Any?): Any? {
        val update = input as PurchaseState2?
        return (create(completion as Continuation<Any?>?, update) as PurchaseStateCollector)
            .invokeSuspend(Unit)
    }
}
