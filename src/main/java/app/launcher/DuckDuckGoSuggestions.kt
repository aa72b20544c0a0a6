/*
 * Supplies DuckDuckGo search-box suggestions. The query is turned into a request URL by formatUrl,
 * and the request is fetched on the IO dispatcher. Any HttpException yields an empty list, and a
 * 400 or 404 is also logged as a sign that the endpoint changed.
 */
package app.launcher

import dralalio.launcher.R
import dralalio.launcher.util.exception.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DuckDuckGoSuggestions(
    val httpClient: HttpClient
) : SearchEngine(
    id = 1,
    nameRes = R.string.pref_duckduckgo,
    iconRes = R.drawable.ic_ip_app_com_duckduckgo_mobile_android,
    colorRes = R.color.duckduckgo,
    webSearchUrl = "https://duckduckgo.com/?q=%s&ia=web",
    suggestionUrl = "https://duckduckgo.com/ac/?q=%s&kl=wt-wt"
) {

    override suspend fun getSuggestions(query: String): List<String> {
        try {
            val url = formatUrl(query)
            val request = HttpRequestBuilder().apply {
                url(url)
            }.build()
            // The blocking network fetch runs on the IO dispatcher rather than on the caller's
            // thread.
            return withContext(Dispatchers.IO) {
                httpClient.fetchSuggestions(request)
            }

        } catch (exception: HttpException) {
            if (exception.httpCode == 400 || exception.httpCode == 404) {
                ErrorLogger.logErrorWithMessage(exception, "DuckDuckGo's suggestion API might have changed")
            }
            // Other HTTP codes fail silently, while exceptions that are not HttpException still
            // propagate to the caller.
            return emptyList()
        }
    }

    companion object
}
