package app.launcher

/**
 * Where an icon candidate stands among the icon assistant's suggestions: the order it was found in,
 * and whether it was guessed from similar apps ([dynamic]) rather than named by the pack for the app.
 */
data class CandidateRank(val position: Int, val dynamic: Boolean) : Comparable<CandidateRank> {
    // Named icons come first, each group in the order found
    override fun compareTo(other: CandidateRank): Int =
        compareValuesBy(this, other, { it.dynamic }, { it.position })
}
