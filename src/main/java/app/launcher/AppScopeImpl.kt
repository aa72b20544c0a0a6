package app.launcher

import org.koin.core.context.GlobalContext

/** The navigator as MorningModeToggler reaches it through its AppScope (the same as [DefaultAppScope]). */
typealias AppScopeImpl = UsageRepository

/**
 * Shows the morning mode sheet (what morning mode does, with its enable and disable buttons) and suspends until
 * it is closed. The sheet's buttons apply the choice themselves; a choice the sheet closes with goes to [onChoice].
 */
suspend fun AppScopeImpl.execute(onChoice: (Boolean) -> Unit) {
    val toggler = GlobalContext.get().get<MorningModeToggler>()
    val answer = Objects2.postAndAwait(this, DialogContinuation(toggler, 20, null as Any?))
    if (answer is Boolean) {
        onChoice(answer)
    }
}
