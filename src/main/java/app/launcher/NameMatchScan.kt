package app.launcher

/**
 * Scores one icon name against a search query ([processedQuery], already transliterated): a name
 * that starts with the query scores best, one that merely contains it next. Names of drawable
 * resources (with underscores) take part only when [includeResourceNames] is set. Matches go to [sink].
 */
class NameMatchScan(
    private val processedQuery: CharSequence,
    private val includeResourceNames: Boolean,
    private val sink: MutableList<ScoredIconName>,
) : (String) -> Unit {
    private val pattern = Regex("\\S*" + Regex.escape(processedQuery.toString()) + "\\S*", RegexOption.IGNORE_CASE)

    override fun invoke(name: String) {
        if (!includeResourceNames && '_' in name) return
        val match = pattern.find(name) ?: return
        val score = if (name.startsWith(processedQuery, ignoreCase = true)) 0 else 1
        sink.add(ScoredIconName(match, score))
    }
}
