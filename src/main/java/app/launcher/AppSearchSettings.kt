package app.launcher

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * The app search (SearchModel's app results): the app list's items whose label the query matches, best
 * first ([SuggestionLookupContinuation]: by first letter, else fuzzily from a word start), as result rows;
 * the first of them is the highlighted one.
 */
class AppSearchSettings(
    @JvmField val context: Context,
    textSource: Defaults,
    repository: ItemRepository,
) : SettingsBase() {
    /** The lookup over the app list as it is at each search; it keeps the last result for a longer query to refine. */
    @JvmField
    val lookup = SuggestionQuery(textSource, ItemIndex(Iterable {
        repository.sortedItems.map { item ->
            val target = item as IconTarget
            ItemsHolder(listOf(IndexedEntry(target, target.componentKey.toString(), target.owner)))
        }.iterator()
    }))

    override fun shouldSearch(query: String): Boolean = query.isNotEmpty()

    override fun searchContacts(query: String, previous: String): ConstraintState = FlowBuilder(AppSearchTask(this, query, null) as Function2<*, *, *>)
}

/** The flow body of [AppSearchSettings] for [query]: hands the matching items' rows to its collector. */
class AppSearchTask(
    private val settings: AppSearchSettings,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SuspendInvoker) -> Unit {
    override suspend fun invoke(collector: SuspendInvoker) {
        val result = synchronized(settings.lookup) {
            settings.lookup.query = query
            (SuggestionLookupContinuation(settings.lookup, null).invokeSuspend(Unit) as SearchResult)
                .also { settings.lookup.currentResult = it }
        }
        collector.invoke(result.matches.map { ShortcutAction3(settings.context, (it as IndexedEntry).item as IconTarget, 0, 1) })
    }
}
