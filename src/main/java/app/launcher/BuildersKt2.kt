@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.koin.core.context.GlobalContext

/**
 * The enable/disable choice of a settings sheet, called with the sheet, the chosen state and the caller's continuation
 * (the sheet's buttons, FlowCollectorLambda, take it as a suspend lambda); kind 3 is the morning mode sheet: it turns
 * morning mode on or off.
 */
class BuildersKt2(
    private val viewModel: SettingsViewModel?,
    private val kind: Int,
) : SuspendLambda(3, null), Function3<Any?, Any?, Any?, Any?> {
    constructor(viewModel: SettingsViewModel?, continuation: Continuation<*>?, kind: Int) : this(viewModel, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(sheet: Any?, enabled: Any?, completion: Any?): Any? = when (kind) {
        3 -> suspend { GlobalContext.get().get<MorningModeToggler>().applyMorningMode(enabled == true) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
        else -> throw IllegalArgumentException("BuildersKt2: unknown kind $kind")
    }

    /** The choice runs in [invoke]'s own coroutine; this lambda is never resumed itself. */
    override fun invokeSuspend(result: Any?): Any? = throw IllegalStateException("BuildersKt2 is not resumed")
}
