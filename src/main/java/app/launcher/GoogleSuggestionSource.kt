/*
 * Fetches search suggestions from Google's toolbar suggestion endpoint, while the constructor
 * arguments give SearchEngine its display resources and URL templates. getSuggestions builds the
 * request from the formatted query and runs fetchSuggestions on the IO dispatcher.
 * fetchSuggestions rejects non-success status codes and extracts each data attribute with
 * SUGGESTION, decoding HTML entities.
 */
package app.launcher

import android.text.Html
import dralalio.launcher.R
import dralalio.launcher.util.exception.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GoogleSuggestionSource(private val httpClient: AppContextHolder) : SearchEngine(
    0, R.string.pref_google, R.drawable.ic_ip_app_com_google_android_googlequicksearchbox,
    R.color.google,
    "https://www.google.com/search?q=%s", "https://suggestqueries.google.com/complete/search?output=toolbar&q=%s"
) {
    override suspend fun getSuggestions(query: String): List<String> {
        val request = HttpRequestBuilder().apply {
            setUrl(formatUrl(query))
        }.build()
        try {
            return withContext(Dispatchers.IO) {
                fetchSuggestions(httpClient, request)
            }
        } catch (e: HttpException) {
            // Only 400 and 404 are logged; every HttpException still yields an empty list instead
            // of propagating.
            if (e.code == 400 || e.code == 404)
                Logger2.warn(e, "Google's suggestion API might have changed")
            return emptyList()
        }
    }

    /** Runs the request; Google's toolbar format answers <suggestion data="..."/> elements. */
    private fun fetchSuggestions(client: AppContextHolder, request: HttpRequest): List<String> {
        (client as ConnectivityHolder).httpClient.execute(request).use { response ->
            if (!response.isSuccessful) throw HttpException(response.code, null)
            // A missing body yields an empty list rather than an error.
            val body = response.body?.string() ?: return emptyList()
            return SUGGESTION.findAll(body).map { Html.fromHtml(it.groupValues[1], Html.FROM_HTML_MODE_LEGACY).toString() }.toList()
        }
    }

    companion object {
        /**
         * The capture group stops at the first double quote, so it holds the raw, still
         * entity-encoded attribute value.
         */
        private val SUGGESTION = Regex("<suggestion data=\"([^\"]*)\"")
    }
}
