package app.launcher

import dralalio.launcher.niagarald.SessionManager
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Headers
import org.json.JSONArray
import org.json.JSONObject

/** The server's answer for one app: the similar apps by [names] and by [packages]. */
class SimilarAppsResponse(@JvmField val names: List<String>, @JvmField val packages: List<String>) {
    companion object {
        fun serializer(): KSerializer<SimilarAppsResponse> = Serializer
    }

    /** The answer as JSON: an object with the arrays "names" and "packages", either may be missing. */
    private object Serializer : KSerializer<SimilarAppsResponse> {
        private val strings = ListSerializer(String.serializer())

        override val descriptor = buildClassSerialDescriptor("AppInfoResponse") {
            element("names", strings.descriptor, isOptional = true)
            element("packages", strings.descriptor, isOptional = true)
        }

        override fun deserialize(decoder: Decoder): SimilarAppsResponse {
            val json = (decoder as JsonDecoder).decodeJsonElement().jsonObject
            fun list(key: String) = json[key]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
            return SimilarAppsResponse(list("names"), list("packages"))
        }

        override fun serialize(encoder: Encoder, value: SimilarAppsResponse) {
            (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
                put("names", JsonArray(value.names.map(::JsonPrimitive)))
                put("packages", JsonArray(value.packages.map(::JsonPrimitive)))
            })
        }
    }
}

/** One page of the similar-app packages that the config holds. */
class SimilarAppsPage(@JvmField val packages: List<String>)

private fun JSONArray?.strings(): List<String> =
    if (this == null) emptyList() else (0 until length()).map { getString(it) }

/**
 * Asks the launcher's API server (the `dralalio.launcher.api.baseUrl` setting, through the app's HTTP
 * client, the session's AppContextHolder) for the apps similar to [packageName]; a failing status throws.
 * The path and parameter are those of AppInfoCoroutine, the same request.
 */
fun AnalyticsTracker.fetchAppInfo(packageName: String): SimilarAppsResponse? {
    val url = RequestBuilder().baseUrl(true)
        .addPathSegment("app-info")
        .addQueryParam("pkg", packageName)
        .build()
    val request = HttpRequest(url, "GET", Headers.Builder().build(), null, emptyMap<Class<*>, Any>())
    return (this as SessionManager).dataStore.execute(request, ResponseParser<SimilarAppsResponse> { response ->
        val json = JSONObject(response.bodyAsString())
        SimilarAppsResponse(json.optJSONArray("names").strings(), json.optJSONArray("packages").strings())
    })
}

/** How many pages of similar-app packages the config holds for [packageName], or null when none. */
fun SettingsStore.getSimilarAppCount(packageName: String): Long? = getLong("similar_apps_pages_$packageName")

/** Page [pageIndex] of the similar-app packages of the config (comma-separated), or null when it holds none. */
fun SettingsStore.fetchAppInfo(pageIndex: Int): SimilarAppsPage? {
    val value = getString("similar_apps_page_$pageIndex") ?: return null
    return SimilarAppsPage(value.split(',').map { it.trim() }.filter { it.isNotEmpty() })
}
