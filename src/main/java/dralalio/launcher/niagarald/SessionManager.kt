package dralalio.launcher.niagarald

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.launcher.Analytics
import app.launcher.AnalyticsTracker
import app.launcher.AppStateReporter
import app.launcher.BackoffStrategy
import app.launcher.Animations
import app.launcher.AppContextHolder
import app.launcher.AppScope
import app.launcher.BadgeListener
import app.launcher.Badges
import app.launcher.ClientConfig
import app.launcher.EntitlementInfo
import app.launcher.SettingsStore
import app.launcher.ResultWrapper
import app.launcher.UserData
import app.launcher.ApiResponse
import app.launcher.AuthLoadCoroutine
import app.launcher.Counter
import app.launcher.EmailSignInCoroutine
import app.launcher.PlayPurchaseSignIn
import app.launcher.RequestBuilder
import app.launcher.ServiceStarter
import app.launcher.decryptUserData
import app.launcher.encryptUserData
import app.launcher.execute
import app.launcher.op
import app.launcher.syncDeviceVotes
import android.util.Base64
import b.StoredPurchase
import dralalio.launcher.backend.account.model.AuthenticationResponse
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.VeException
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import org.json.JSONObject

// The Niagarald account session: the signed-in user and who listens to it
class SessionManager(
    @JvmField val payload: Any?,
    @JvmField val accountStore: Any?,
    @JvmField val appScope: AppScope,
    @JvmField val json: ClientConfig,
    @JvmField val settings: SettingsStore,
    @JvmField val context: Context,
    @JvmField val preferences: SharedPreferences,
    @JvmField val dataStore: AppContextHolder,
    @JvmField val badges: Badges,
    @JvmField val analytics: Analytics,
    @JvmField val animations: Animations
) : AnalyticsTracker, AppStateReporter, BackoffStrategy {
    @JvmField val listeners = CopyOnWriteArrayList<BadgeListener>()

    // Other parties told about session changes (e.g. the Firebase token manager)
    @JvmField val callbacks = CopyOnWriteArrayList<Any>()

    @Volatile
    @get:JvmName("currentUserValue")
    var currentUser: UserData? = payload as? UserData
        set(value) {
            field = value
            val entitlement = getEntitlementInfo()
            for (listener in listeners) {
                listener.onProStateUpdated(entitlement)
            }
        }

    init {
        // At start: the refresh work is scheduled (one already waiting is kept) and the account is fetched now
        appScope.launch { syncDeviceVotes(this@SessionManager) }
    }

    /** The signed-in user, null when no one is (launchShortcut calls it so). */
    fun getCurrentUser(): UserData? = currentUser

    // Pro only when the server's entitlement for the signed-in account says so
    fun getEntitlementInfo(): EntitlementInfo =
        EntitlementInfo(currentUser?.entitlement?.active == true)

    /** The account's state as the backup sheet reads it (whether the signed-in account's entitlement is on). */
    fun getAccountConfig(): EntitlementInfo = getEntitlementInfo()

    fun shouldAskToLogInAgain(): Boolean =
        currentUser?.entitlement?.signInAgain == true

    /**
     * Schedules the refresh of the signed-in user's data from the server (RefreshNiagaraldUserDataWorker, once
     * online); with [force] a refresh still waiting is replaced, else it is kept.
     */
    fun scheduleRetryLocked(force: Boolean) {
        val request = OneTimeWorkRequest.Builder(RefreshNiagaraldUserDataWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        val policy = if (force) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP
        WorkManager.getInstance(context).enqueueUniqueWork(REFRESH_WORK_NAME, policy, request)
    }

    /** The suspending form of [scheduleRetryLocked] (DeviceLookupContinuation re-enters it). */
    suspend fun scheduleRetry(force: Boolean) = scheduleRetryLocked(force)

    /**
     * Fetches the signed-in account from the server again (`account/refresh`, with the device's session that signed
     * in) and keeps it as a sign-in does; a failure throws a VeException. Nothing happens while no one is signed in.
     */
    suspend fun refreshLocked() {
        currentUser ?: return
        val url = RequestBuilder().baseUrl(true).path("account").path("refresh").build()
        val request = dataStore.op(deviceSession(), url, emptyMap(), MapSerializer(String.serializer(), String.serializer()))
        val response = try {
            withContext(Dispatchers.IO) { AuthLoadCoroutine(this@SessionManager, request, null).invokeSuspend(Unit) }
        } catch (e: HttpException) {
            throw VeException(0, e)
        } catch (e: ServerConnectionException) {
            throw VeException(0, e)
        } as AuthenticationResponse
        saveAccount(response.token)
    }

    /** The e-mail addresses confirmed through a sign-in link (PurchaseRepository waits for them). */
    @JvmField val verificationEvents = MutableSharedFlow<ResultWrapper>(extraBufferCapacity = 1)

    /** Signs out on this device: forgets the account and its saved file, and tells the listeners. */
    fun logOutLocked() {
        currentUser = null
        File(context.filesDir, ACCOUNT_FILE).delete()
        for (listener in listeners) {
            listener.onStateChanged(null, false)
        }
    }

    // The account calls of the launcher's server (the `dralalio.launcher.api.baseUrl` setting).

    /** Asks the server to mail a sign-in link to [email]; a refusal throws a VeException with the server's error. */
    suspend fun requestEmailSignIn(email: String, isVerified: Boolean) {
        val url = RequestBuilder().baseUrl(true).path("account").path("email-sign-in").path("request").build()
        val session = deviceSession()
        try {
            withContext(Dispatchers.IO) {
                dataStore.execute(dataStore.op(session, url, mapOf("email" to email), MapSerializer(String.serializer(), String.serializer())))
            }
        } catch (e: ServerConnectionException) {
            throw VeException(0, e)
        }
    }

    /**
     * Signs in with the code of a mailed sign-in link (EmailSignInCoroutine), keeps the account in "niagarald_data";
     * the confirmed address then goes to [verificationEvents]. A code that the server refuses throws an
     * EmailVerificationException (3: link invalid or expired).
     */
    suspend fun signInWithEmailCode(uid: String, token: String) {
        val url = RequestBuilder().baseUrl(true).path("account").path("email-sign-in").param("email", uid).param("code", token).build()
        val session = deviceSession()
        val response = try {
            withContext(Dispatchers.IO) { EmailSignInCoroutine(this@SessionManager, url, context.packageName, deviceName, session).invoke() }
        } catch (e: HttpException) {
            if (e.code == 400 && e.errorCode == "EMAIL_LINK_INVALID") throw EmailVerificationException(3)
            throw VeException(0, e)
        } catch (e: ServerConnectionException) {
            throw VeException(0, e)
        } as AuthenticationResponse
        val user = saveAccount(response.token)
        // A new account: its refresh replaces any still waiting
        ServiceStarter(this)()
        verificationEvents.emit(ResultWrapper(user.email))
    }

    /**
     * Signs in with a store purchase (PlayPurchaseSignIn, `account/play-purchase-sign-in`) and keeps the account as
     * the e-mail sign-in does; a refusal or an unreachable server throws a VeException.
     */
    suspend fun signInWithPurchase(purchase: StoredPurchase) {
        val url = RequestBuilder().baseUrl(true).path("account").path("play-purchase-sign-in").build()
        val response = try {
            // The request carries no device session (PlayPurchaseSignIn leaves it out)
            withContext(Dispatchers.IO) { PlayPurchaseSignIn(this@SessionManager, url, purchase, null, null).invokeSuspend(Unit) }
        } catch (e: ServerConnectionException) {
            throw VeException(0, e)
        } as AuthenticationResponse
        saveAccount(response.token)
    }

    /** The device's session and locales that the sign-in calls carry; the server ties the session to the account. */
    private suspend fun deviceSession() = ApiResponse(badges.fetchToken(), android.os.LocaleList.getDefault().toLanguageTags())

    /**
     * Keeps the account of a session [token] (a JWT whose payload is the account) in the "niagarald_data" file,
     * encrypted as UserDataLoader reads it, makes it the signed-in user and tells the listeners.
     */
    private suspend fun saveAccount(token: String): UserData {
        val payload = String(Base64.decode(token.split(".")[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING), Charsets.UTF_8)
        val text = encryptUserData(JSONObject(payload).put("token", token).toString(), Counter.createKey(context, preferences))
        val user = decryptUserData(text, Counter.createKey(context, preferences))
        withContext(Dispatchers.IO) { File(context.filesDir, ACCOUNT_FILE).writeText(text) }
        currentUser = user
        for (listener in listeners) {
            listener.onStateChanged(user, true)
        }
        return user
    }

    companion object {
        private const val ACCOUNT_FILE = "niagarald_data"
        private const val REFRESH_WORK_NAME = "refresh_niagarald_user_data"

        /** The name the account calls give this client. */
        const val CLIENT_NAME = "android"

        val deviceName: String
            get() = Build.MODEL
    }
}
