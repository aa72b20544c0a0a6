package app.launcher

/** An icon name that matched a search: the [match] in the name, and how well it matched (lower is better). */
class ScoredIconName(val match: MatchResult, val score: Int) : Comparable<ScoredIconName> {
    override fun compareTo(other: ScoredIconName): Int =
        compareValuesBy(this, other, { it.score }, { it.match.value })
}
