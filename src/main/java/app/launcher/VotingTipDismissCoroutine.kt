/*
 * Loads the votes, asks the sticker icon loader to prefetch their icons, then marks the
 * voting-results tip as dismissed in preferences.
 */
package app.launcher

internal suspend fun IconAssistant.VotingTipDismissCoroutine() {
    val iconPack = this.stateHolder
    val voteStore = this.iconPackLoader as VoteStore

    val votes = voteStore.getVotes()

     (iconPack as StickerIconLoader).prefetchIcons(votes)

    CommonHelpers.putBooleanPref(
        this.preferences,
        "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED", true
    )
}
