package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.math.abs

class SearchSuggestionsRepository(
    private val context: Context,
    private val appSettings: InternalExceptionReporter,
    private val searchEnginesSettings: WebSearchSuggestions,
    private val searchEngineProvider: SearchEngineProvider,
    private val coroutineScope: AppCoroutineScope,
    private val searchFragment: SearchFragment,
    private val queryOptions: SuggestionQueryOptions
) : SuggestionsBase() {

    private var webSuggestionsEnabled = false
    var engines: List<Suggestion> = emptyList()
    private var dataIsRestricted = false

    private val searchEngine by lazy { searchEngineProvider("Search Provider") }

    private val networkProvider by lazy { SearchNetworkProvider(context) }

    init {
        webSuggestionsEnabled = searchEnginesSettings.hasSelectedEngine()
        val services = searchEngineProvider as ConnectivityHolder
        dataIsRestricted = FeatureFlags.restrictDataUsage && services.getConnectivityManager().isActiveNetworkMetered
                && services.getConnectivityManager().restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
    }

    // Waits briefly before a lookup; longer for short queries or when both lengths are close.
    private suspend fun throttle(query: String, other: String) {
        delay(50L)
        val length = query.length
        val otherLength = other.length
        if (length < 7 || abs(length - otherLength) <= 1 && (length + 1) % 5 != 0) {
            delay(350L)
        }
    }

    override fun suggestionsFor(query: String, providerName: String) = flow {
        throttle(query, providerName)
        if (providerName.isBlank() || providerName == searchEngine.engineName) {
            networkProvider.getSuggestions(query)?.let {
                emit(
                    it.map { suggestion ->
                        WebSuggestion(
                            engine = searchEngine,
                            text = suggestion
                        )
                    }
                )
            }
        }
    }

    override fun canSuggest(query: String): Boolean =
        webSuggestionsEnabled && query.isNotBlank()

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == "dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE") {
            webSuggestionsEnabled = searchEnginesSettings.hasSelectedEngine()
            searchFragment.searchScope.launch {
                delay(500L)
                searchFragment.refreshQuery()
            }
        }
    }

    private var refreshJob: Job? = null

    /** Whether the suggestions of the current query are being loaded again. */
    fun isUpdating(): Boolean = refreshJob?.isActive == true

    /** What loads the suggestions again (the retry of a failed lookup): this repository. */
    val updater: SearchSuggestionsRepository
        get() = this

    /** Loads the suggestions of the search screen's current query again. */
    fun updateSuggestions() {
        refreshJob = searchFragment.searchScope.launch {
            searchFragment.refreshQuery()
        }
    }

    /** The API client that a failed lookup's retry (refreshPendingOffer) waits on until the server answers. */
    val connectivityProvider: AppContextHolder
        get() = searchEngineProvider as ConnectivityHolder

    /** What that retry refreshes then: this repository, whose [refresh] loads the suggestions again. */
    val host: SearchSuggestionsRepository
        get() = this

    fun refresh() = updateSuggestions()

    // Only re-checked while restricted; once cleared it stays cleared.
    val isDataRestricted: Boolean
        get() {
            if (dataIsRestricted) {
                val services = searchEngineProvider as ConnectivityHolder
                dataIsRestricted = FeatureFlags.restrictDataUsage
                        && services.getConnectivityManager().isActiveNetworkMetered
                        && services.getConnectivityManager().restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
            }
            return dataIsRestricted
        }

    // What SuggestionLoader reads: the engine setting, the rows it makes, and what a tap on one does.
    val suggestionSettings: WebSearchSuggestions get() = searchEnginesSettings

    val resultBox: RequestFactory by lazy { org.koin.java.KoinJavaComponent.get(RequestFactory::class.java) }

    /** The row above the web results: the selected engine. */
    val header: Suggestion get() = searchEnginesSettings.selectedEngine!!.let {
        resultBox.createRequest(titleRes = it.nameRes, iconRes = it.iconRes, key = 412316860423L)
    }

    /** Shown instead of the suggestions while the data saver is on. */
    val lazyNetworkProvider: Suggestion by lazy {
        resultBox.createRequest(titleRes = R.string.web_suggestions_data_saver_enabled_less_results,
            iconRes = R.drawable.ic_ip_act_no_internet_connection, key = 412316860428L)
    }

    fun openUrl(url: String) = ActivityLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)), context, null)

    suspend fun debounceQuery(query: String, keyName: String) = throttle(query, keyName)

    /** The network settings, and the suggestions again once the server answers. */
    fun onConnectionErrorClicked(e: ServerConnectionException) {
        (searchEngineProvider as ConnectivityHolder).openNetworkSettings()
        searchFragment.searchScope.launch { refreshPendingOffer(this@SearchSuggestionsRepository) }
    }

    companion object
}
