/*
 * Sends an email sign-in request when invoked: it gathers client and device identity, has the
 * session's data store build a serialized request for the backend URL, and executes it with an
 * AuthenticationResponse parser.
 */
package app.launcher

import okhttp3.HttpUrl
import dralalio.launcher.backend.account.model.AuthenticationResponse
import dralalio.launcher.backend.account.model.EmailSignInRequest
import dralalio.launcher.niagarald.SessionManager

class EmailSignInCoroutine(private val launcherApp: SessionManager, private val backend: HttpUrl, private val clientId: String, private val deviceName: String, private val apiService: ApiResponse?) {
    suspend operator fun invoke(): Any? {
        val httpClient = launcherApp.dataStore
        val clientName = SessionManager.CLIENT_NAME
        val deviceId = DeviceIdProvider.getDeviceId(launcherApp.context)
        // apiService may be null and is handed to op as is, together with the request's
        // serializer.
        val serialized = httpClient.op(apiService, backend, EmailSignInRequest(clientId, deviceName, clientName, deviceId), EmailSignInRequest.Companion.serializer())
        val json = ResponseParser(18, AuthenticationResponse.Companion.serializer())
        return launcherApp.dataStore.execute(serialized, json)
    }
}
