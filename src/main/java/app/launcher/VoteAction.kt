package app.launcher

import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The icon pack chooser's Anycons voting tile (kind 6): marks the chooser as handled and asks, as the
 * voting tip does ([VotingTipAction]), whether to open the voting screen. [pack] is the selected pack.
 */
class VoteAction(
    private val state: Context2,
    private val assistant: IconAssistant,
    private val pack: Coroutine?,
    private val kind: Int,
) : ScopedAction {
    override fun invoke(scope: Any?, view: Any?): Any? {
        when (kind) {
            6 -> {
                state.flag = true
                val sheet = scope as ThemeState
                sheet.scope.launch { VotingTipAction(GlobalContext.get().get<VotingTipController>()).invoke(this) }
            }
            else -> throw SwitchCaseException(kind)
        }
        return Unit
    }
}
