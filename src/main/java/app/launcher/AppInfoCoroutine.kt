/*
 * Requests app details for one package from the app-info endpoint for the current user. A missing
 * user or session token yields null before any request is made. Otherwise the query URL is built,
 * wrapped with auth, and executed by the dispatcher.
 */
package app.launcher

import app.launcher.HttpRequestBuilder as ApiRequestBuilder
import app.launcher.RequestAuth as AuthInfo
import app.launcher.RequestBuilder as ApiUrlBuilder
import app.launcher.ResponseParser as ResponseDecoder
import app.launcher.SimilarAppsResponse as AppInfoResponse
import dralalio.launcher.niagarald.SessionManager as AccountRepository

suspend fun AppInfoCoroutine(
    api: SimilarAppsRepository,
    packageName: String,
): AppInfoResponse? {
    val user = (api.api as AccountRepository).getCurrentUser() ?: return null
    val jwt = user.sessionToken ?: return null

    val httpreq = ApiUrlBuilder().apply {
        setJsonContent(true)
        url("app-info")
        parameter("pkg", packageName)
        // Sent as the text "true" or "false", taken from the analytics controller's enabled state.
        parameter("c", (api.scheduler as AnalyticsController).isEnabled.toString())
    }
    val req = httpreq.build()
    val authKey = api.scope.fetchToken()

    val request = ApiRequestBuilder().apply {
        url = req
        withAuth(AuthInfo(authKey, jwt))
    }.build()

    return api.dispatcher.execute(
        request,
        ResponseDecoder(18, AppInfoResponse.serializer())
    )
}
