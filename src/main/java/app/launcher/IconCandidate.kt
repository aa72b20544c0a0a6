package app.launcher

/** An icon the icon assistant may suggest for an app: what loads it, and its [rank]. */
data class IconCandidate(val resolver: Any, val rank: CandidateRank)
