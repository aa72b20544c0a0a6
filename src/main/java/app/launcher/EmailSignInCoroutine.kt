package app.launcher

import okhttp3.HttpUrl
import dralalio.launcher.backend.account.model.AuthenticationResponse
import dralalio.launcher.backend.account.model.EmailSignInRequest
import dralalio.launcher.niagarald.AccountClient

class EmailSignInCoroutine(private val launcherApp: AccountClient, private val backend: HttpUrl, private val clientId: String, private val deviceName: String, private val apiService: ApiPath) {
    suspend operator fun invoke(): Any? {
        val httpClient = launcherApp.httpClient
        val clientName = AccountClient.CLIENT_NAME
        val deviceId = DeviceIdProvider.getDeviceId(launcherApp.context)
        val serialized = ApiRequests.buildPostRequest(httpClient, backend, EmailSignInRequest(clientId, deviceName, clientName, deviceId), EmailSignInRequest.Companion.serializer(), apiService, 16)
        val json = ResponseDeserializer(18, AuthenticationResponse.Companion.serializer())
        return ApiRequests.execute(launcherApp.httpClient, serialized, json)
    }
}
