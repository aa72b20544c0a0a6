package app.launcher

import org.koin.core.context.GlobalContext

/**
 * The icon pack chooser's Anycons tiles: kind 0 shows the voting results (DialogActions kind 0), 1 what
 * Anycons are (DialogActionHandler kind 19); both mark the chooser as handled.
 */
class InfoAction(
    private val state: Context2,
    private val assistant: IconAssistant,
    private val kind: Int,
) : ScopedAction {
    override fun invoke(scope: Any?, view: Any?): Any? {
        state.flag = true
        val sheet = scope as ThemeState
        when (kind) {
            0 -> {
                val store = GlobalContext.get().get<VoteStore>()
                val results = DialogActions(
                    VotingViewModel(sheet.scope, sheet.activity), null, VotingSession(store, ArrayList(store.getVotes())), 0,
                )
                assistant.dialogs.show { results.invoke(this) }
            }
            else -> assistant.dialogs.show { DialogActionHandler(19, assistant).invoke(this) }
        }
        return Unit
    }
}
