package app.launcher

internal suspend fun AnyCon.VotingTipDismissCoroutine() {
    val iconPack = this.iconPack
    val voteStore = this.voteStore as VoteStore

    val votes = voteStore.getVotes()

     (iconPack as IconPack).prefetchIcons(votes)

    CommonHelpers.putBooleanPref(
        this.preferences,
        "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED", true
    )
}
