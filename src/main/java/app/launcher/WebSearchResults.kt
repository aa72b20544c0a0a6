package app.launcher

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The web search results (SearchModel's webSearchResults), with a web engine selected: the row that opens the
 * engine with the query, then its suggestions, as [SuggestionLoader] loads them from [SearchSuggestionsRepository].
 */
class WebSearchResults(
    context: Context,
    suggestions: WebSearchSuggestions,
    client: ConnectivityHolder,
    scope: AppCoroutineScope,
    private val screen: ScreenConfig,
) : SettingsBase(), InternalExceptionReporter, SuggestionQueryOptions, SearchFragment {

    private val repository = SearchSuggestionsRepository(context, this, suggestions, client, scope, this, this)

    override val searchScope: CoroutineScope get() = screen.scope

    override fun refreshQuery() = screen.refreshQuery()

    override fun shouldSearch(query: String): Boolean = repository.canSuggest(query)

    override fun searchContacts(query: String, packageName: String): ConstraintState {
        val body: suspend (SuspendInvoker) -> Unit = { collector ->
            SuggestionLoader(repository, query, packageName).invoke(FlowCollector { collector.invoke(it) })
        }
        return FlowBuilder(body as Function2<*, *, *>)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) =
        repository.onSharedPreferenceChanged(sharedPreferences, key)
}

/**
 * A row of the web results: the title [title] (a string) or [titleRes], the description [descriptionRes], the
 * icon [iconRes], the display [type], the id [key]; [handler] runs on a click. [isWebUrl] is its primary flag.
 */
fun RequestFactory.createRequest(
    title: String? = null,
    titleRes: Int = 0,
    descriptionRes: Int = 0,
    iconRes: Int = 0,
    isWebUrl: Boolean = false,
    type: DisplayMode = DisplayMode.DEFAULT,
    key: Long,
    handler: (() -> Unit)? = null,
): Suggestion {
    // Bits of the defaulted arguments: priority, subtitle text (from descriptionRes), icon size, action, binding
    var mask = 4 or 16 or 32 or 128 or 256
    if (title == null) mask = mask or 2
    if (handler == null) mask = mask or 4096
    val click = handler?.let { { _: Any?, _: Any?, _: Any?, _: Any? -> it() } }
    return RequestFactory.createRequest(
        this, titleRes, title, 0, descriptionRes, null, 0, iconRes, null, null, isWebUrl, type, key, click, mask
    )
}
