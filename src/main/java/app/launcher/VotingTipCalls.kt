package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.R
import org.koin.core.context.GlobalContext

// What the anycon voting tip (VotingTipAction) calls.

/** Shows the voting tip's dialog on [navigator] and suspends until it closes: ALLOW on its positive answer, else DISMISS. */
suspend fun awaitDecision(navigator: ActionJobQueue, build: DialogHost2.() -> Unit): VotingTipAction.Decision =
    if (Objects2.postAndAwait(navigator, build) == Decision.POSITIVE) VotingTipAction.Decision.ALLOW
    else VotingTipAction.Decision.DISMISS

private fun DialogHost2.addTipAnswer(text: CharSequence, answer: Decision) {
    DialogItems.setPositiveButton(this, text, null, false, false, false, { _: Any? ->
        result = answer
    }, 62)
}

/** The voting tip's dialog: the vote is live; "learn more" opens the voting screen, "dismiss" hides the tip. */
fun DialogHost2.getVotingShownDecision() {
    setTitle(context.getText(R.string.anycons_voting_title))
    DialogItems.addMessage(this, context.getText(R.string.now_live), false, false, 6)
    addTipAnswer(context.getText(R.string.button_learn_more), Decision.POSITIVE)
    addTipAnswer(context.getText(R.string.button_dismiss), Decision.NEGATIVE)
}

/** Opens [screen] (the voting screen the tip publishes). */
fun ScreenController.emit(screen: Transition): Boolean = switchScreen(screen)

/** Stores [value] under [key]. */
fun putBooleanPref(prefs: SharedPreferences, key: String, value: Boolean) = prefs.putBooleanPref(key, value)

// The voting screen's dependencies, which the tip's store hands on: resolved from the container by their type.

val ThemeStore.iconSource: Payload
    get() = GlobalContext.get().get<DetailsRef>().let { details ->
        Payload(
            details.context, details.context2, details.screenManagerLazy, details.scrollManagerLazy, details.iconLoader,
            details.feedRepository, details.preferences, details.coroutineScope, details.launcherFlags,
        )
    }

val ThemeStore.context: EventLogger get() = GlobalContext.get().get()

val ThemeStore.iconStore: ErrorReporter2 get() = GlobalContext.get().get()

val ThemeStore.packLoader: RequestFactory get() = GlobalContext.get().get()
