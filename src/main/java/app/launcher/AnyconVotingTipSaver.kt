package app.launcher

/**
 * Prefetches the voted icons, then marks the voting results tip as dismissed.
 */
private suspend fun IconAssistant.AnyconVotingTipSaver() {
    (stateHolder as StickerIconLoader).prefetchIcons((iconPackLoader as VoteStore).getVotes())
    CommonHelpers.putBooleanPref(preferences, "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED", true)
}
