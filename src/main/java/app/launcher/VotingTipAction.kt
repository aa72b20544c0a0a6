package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * Asks for a decision on the anycon voting tip. [Decision.ALLOW] publishes the voting screen
 * to the host's showcase flow, [Decision.DISMISS] stores the tip as dismissed.
 */
class VotingTipAction(private val launcher: VotingTipController,) {

  suspend fun invoke(scope: CoroutineScope) {
    val owner = launcher.host as StickerIconLoader
    val decision = awaitDecision(owner.context) {
      getVotingShownDecision()
    }
    when (decision) {
      Decision.ALLOW -> {
        val store = owner.themeStore
        owner.showcaseLoader.emit(
          VotingScreen(store.iconSource, store.context, owner, store.iconStore, store.packLoader),
        )
      }
      Decision.DISMISS -> {
        putBooleanPref(launcher.prefs, "dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED", true)
      }
    }
  }

  /** The answer of the voting tip's dialog. */
  enum class Decision { ALLOW, DISMISS }
}
