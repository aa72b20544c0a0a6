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
import b.StoredPurchase
import dralalio.launcher.util.exception.VeException
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableSharedFlow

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
    var currentUser: UserData? = null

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

    /** Has the signed-in user's data refreshed from the server now, replacing a refresh still waiting. */
    fun refreshLocked() = scheduleRetryLocked(true)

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

    // The server calls below have no address in the sources, so they fail as a server error that the callers report.

    /** Asks the server to mail a sign-in link to [email]. */
    suspend fun requestEmailSignIn(email: String, isVerified: Boolean) {
        throw noServerAddress("e-mail sign-in request")
    }

    /** Signs in with the code of a mailed sign-in link; the confirmed address then goes to [verificationEvents]. */
    suspend fun signInWithEmailCode(uid: String, token: String) {
        throw noServerAddress("e-mail sign-in link")
    }

    /** Signs in with a store purchase. */
    suspend fun signInWithPurchase(purchase: StoredPurchase) {
        throw noServerAddress("purchase sign-in")
    }

    private fun noServerAddress(call: String) =
        VeException(0, UnsupportedOperationException("The sources name no server address for the $call"))

    companion object {
        private const val ACCOUNT_FILE = "niagarald_data"
        private const val REFRESH_WORK_NAME = "refresh_niagarald_user_data"

        /** The name the account calls give this client. */
        const val CLIENT_NAME = "android"

        val deviceName: String
            get() = Build.MODEL
    }
}
