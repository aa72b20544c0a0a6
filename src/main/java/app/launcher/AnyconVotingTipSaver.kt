package app.launcher

/**
 * Prefetches the voted icons, then marks the voting results tip as dismissed.
 */
private suspend fun IconAssistant.AnyconVotingTipSaver() {
    iconHelper.prefetchIcons(iconPackLoader.votes)
    preferences.putBooleanPref("dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED", true)
}
