/*
 * Runs one of two suspending actions, or dismisses a sheet, for the ThemeState passed as the first
 * argument. The choice depends on arity and useFirst. With arity 0, a false useFirst calls the
 * delegate with true, and a true useFirst calls fallback when one is present. With any other
 * arity, a true useFirst calls the delegate with false, a false one calls fallback, and with no
 * fallback it dismisses the state's sheet through the UsageRepository from Koin. Whatever branch
 * runs, the lambda yields Unit.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import kotlin.coroutines.Continuation
import org.koin.core.context.GlobalContext

internal class FlowCollectorLambda(
    val useFirst: Boolean,
    delegate: SuspendFunction3,
    val fallback: SuspendFunction2?,
    completion: Continuation<Any?>?,
    val arity: Int,
) : SuspendLambda(3, completion), SuspendFunction3 {

    /**
     * Stored as SuspendLambda, but cast back to SuspendFunction3 for each call and when copied
     * into a new instance.
     */
    val delegate: SuspendLambda = delegate as SuspendLambda

    var label: Int = 0
    /**
     * The ThemeState for this run, set by invoke before invokeSuspend. It may be null, but the
     * dismiss branch asserts non-null and throws otherwise.
     */
    var result: ThemeState? = null

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineState = CoroutineState.COROUTINE_SUSPENDED

        // Label 1 resumes after the delegate call, label 2 after the fallback call.
        if (label != 0) {
            if (label != 1 && label != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            throwOnFailure(result)
        } else {
            throwOnFailure(result)
            val coroutineState2: ThemeState? = this.result

            // Example: arity 0 with useFirst true and a null fallback matches no call and returns
            // Unit without dismissing.
            if (arity == 0) {
                if (!useFirst) {
                    label = 1
                    val invoke =
                        (delegate as SuspendFunction3).invoke(coroutineState2, true, this)

                    if (invoke == coroutineState) {
                        return coroutineState
                    }
                } else if (fallback != null) {
                    label = 2
                    val invoke2 = fallback.invoke(coroutineState2, this)

                    if (invoke2 == coroutineState) {
                        return coroutineState
                    }
                }
            } else if (useFirst) {
                label = 1
                val invoke3 = (delegate as SuspendFunction3).invoke(coroutineState2, false, this)

                if (invoke3 == coroutineState) {
                    return coroutineState
                }
            } else if (fallback != null) {
                label = 2
                val invoke4 = fallback.invoke(coroutineState2, this)

                if (invoke4 == coroutineState) {
                    return coroutineState
                }
            } else {
                // "Keep disabled" with no action of its own closes the sheet, as a button without an action does (DialogSheetClickListener)
                Objects2.dismiss(GlobalContext.get().get<UsageRepository>(), coroutineState2!!.sheetModel, false, null, 4)
            }
        }
        return Unit
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val completion: Continuation<Any?>? = p3 as Continuation<Any?>?

        val settings0 = FlowCollectorLambda(useFirst, delegate as SuspendFunction3, fallback, completion, arity)
        // invoke skips create and builds a new instance per call, so each invocation has its own
        // label and state; p2 is never read.
        settings0.result = p1 as ThemeState?

        val anyResult = settings0.invokeSuspend(Unit)

        return anyResult
    }
}
