package app.launcher

/** Told when the user toggles an app's vote on a candidate row (CandidateItem). */
interface AppSelectionCallback {
    fun toggleVote(app: IconTarget, selected: Boolean, latch: BooleanLatch)
}
