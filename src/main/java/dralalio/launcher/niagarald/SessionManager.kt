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
import app.launcher.Animations
import app.launcher.AppContextHolder
import app.launcher.AppScope
import app.launcher.BadgeListener
import app.launcher.Badges
import app.launcher.ClientConfig
import app.launcher.EntitlementInfo
import app.launcher.SettingsStore
import app.launcher.UserData
import java.util.concurrent.CopyOnWriteArrayList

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
) : AnalyticsTracker {
    @JvmField val listeners = CopyOnWriteArrayList<BadgeListener>()

    // Other parties told about session changes (e.g. the Firebase token manager)
    @JvmField val callbacks = CopyOnWriteArrayList<Any>()

    @Volatile
    var currentUser: UserData? = null

    // Pro only when the server's entitlement for the signed-in account says so
    fun getEntitlementInfo(): EntitlementInfo =
        EntitlementInfo(currentUser?.entitlement?.active == true)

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

    companion object {
        private const val REFRESH_WORK_NAME = "refresh_niagarald_user_data"

        val deviceName: String
            get() = Build.MODEL
    }
}
