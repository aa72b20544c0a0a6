package app.launcher

import dralalio.launcher.backend.categorization.model.AppInfoResponse
import dralalio.launcher.niagarald.AccountRepository

suspend fun AppInfoCoroutine(
    api: SimilarAppsRepository,
    packageName: String,
): AppInfoResponse? {
    val user = (api.api as AccountRepository).getCurrentUser() ?: return null
    val jwt = user.preferences ?: return null

    val httpreq = ApiUrlBuilder().apply {
        setJsonContent(true)
        url("app-info")
        parameter("pkg", packageName)
        parameter("c", (api.settings as AnalyticsController).isEnabled().toString())
    }
    val req = httpreq.build()
    val authKey = api.authSource.load()

    val request = ApiRequestBuilder().apply {
        url = req
        withAuth(AuthInfo(authKey, jwt))
    }.build()

    return api.httpClient.dispatcher(
        request,
        ResponseDecoder(18, AppInfoResponse.serializer())
    )
}
