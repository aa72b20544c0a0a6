/*
 * Sends a sign-in request built from a stored purchase, written as a resumable two-argument
 * suspend lambda whose label field records how far it has got. The first run (label 0) reads the
 * device id and version from the purchase and the device name from SessionManager. It saves them
 * in fields, sets label to 1 and asks Counter.INSTANCE for an account label, and that call may
 * suspend. A resume with label 1 instead restores those fields and unwraps the result. Both paths
 * then build a PlayPurchaseSignInRequest with BitmapRenderer.makeRequest and send it with a parser
 * for AuthenticationResponse.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import okhttp3.HttpUrl
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import dralalio.launcher.backend.account.model.AuthenticationResponse
import dralalio.launcher.backend.account.model.PlayPurchaseSignInRequest
import dralalio.launcher.niagarald.SessionManager
import kotlin.coroutines.Continuation
import b.StoredPurchase as Item

class PlayPurchaseSignIn(
    @JvmField val sessionManager: SessionManager,
    @JvmField val dataStore: HttpUrl,
    @JvmField val request: Item,
    @JvmField val callback: ApiResponse?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), TwoArgFunction {
    /**
     * These fields carry what the first run read across the suspension, so the resumed run does
     * not read the purchase or session again.
     */
    lateinit var version: String
    lateinit var deviceId: String
    lateinit var deviceName: String
    lateinit var pendingDataStore: HttpUrl
    /**
     * 0 means not yet started and 1 means waiting on getAccountLabel; any other value makes
     * invokeSuspend throw.
     */
    @JvmField var label: Int = 0
    lateinit var currentUser: AppContextHolder

    override fun create(completion: Continuation<Any?>?, input: Any?): Continuation<Any?> {
        return PlayPurchaseSignIn(sessionManager, dataStore, request, callback, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        val manager = sessionManager
        val deviceName: String
        val version: String
        val deviceId: String
        val accountResult: Any?
        val headers: HttpUrl
        val user: AppContextHolder
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            deviceName = this.deviceName
            version = this.version
            deviceId = this.deviceId
            headers = pendingDataStore
            user = currentUser
            ResultChecks.throwOnFailure(result)
            // A null box gives a null account label, which is passed into the request as it is.
            val boxed = result as ResultBox?
            accountResult = boxed?.value
        } else {
            ResultChecks.throwOnFailure(result)
            user = manager.dataStore
            val request = this.request
            deviceId = request.deviceId
            deviceName = SessionManager.deviceName
            val accountSource = Counter.INSTANCE
            val context = manager.context
            currentUser = user
            headers = dataStore
            pendingDataStore = headers
            this.deviceId = deviceId
            version = request.version
            this.version = version
            this.deviceName = deviceName
            // Set before the call because a suspended call later resumes this method, which must
            // then take the label 1 path.
            this.label = 1
            accountResult = accountSource.getAccountLabel(context, this)
            if (accountResult === suspended) {
                return suspended
            }
        }
        val accountLabel = accountResult as String?
        val call = BitmapRenderer.makeRequest(
            user, headers,
            PlayPurchaseSignInRequest(deviceId, version, deviceName, accountLabel),
            PlayPurchaseSignInRequest.Companion.serializer(),
            callback, 16
        )
        return BitmapRenderer.send(
            manager.dataStore, call,
            ResponseParser(18, AuthenticationResponse.Companion.serializer())
        )
    }

    /**
     * The input is cast but not used, because create copies this instance's own fields into a
     * fresh instance for each call.
     */
    override fun invoke(input: Any?, completion: Any?): Any? {
        val httpRequest = input as HttpRequest?
        return (create(completion as Continuation<Any?>?, httpRequest) as PlayPurchaseSignIn)
            .invokeSuspend(Unit)
    }
}
