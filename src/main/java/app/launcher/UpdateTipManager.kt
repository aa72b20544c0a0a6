/*
 * maybeShowUpdateTip passes four gates in order: the showing setting, the dismissal marker in
 * preferences, an internet-capable active network checked on the IO dispatcher, and a successful
 * Play update query. When an update is available and the installed version is at least 30 days
 * stale, it posts NEW_UPDATE_AVAILABLE with a block that runs awaitUpdateResult. That step waits
 * for an activity, starts the flexible flow with REQUEST_CODE and maps the returned code to an
 * UpdateTipResult. The query and the flow share the one lazily created AppUpdateManager.
 */
package app.launcher

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import dralalio.launcher.util.SwitchCaseException
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Offers the Play Store's update of the launcher as a tip once the installed version is at least 30 days
 * behind, unless the user dismissed the tip; accepting it starts the store's flexible update flow.
 */
class UpdateTipManager(
    private val settings: SettingsStore,
    val eventLogger: EventBus,
    private val context: Context,
    @JvmField val mainHandler: CoroutineScope,
    private val updateService: Images,
    val preferences: SharedPreferences,
    val tipRepository: Analytics
) : core.UpdateNotifier {
    /**
     * Built on first read without synchronization, and reused by both fetchUpdateInfo and
     * awaitUpdateResult.
     */
    private val lazyValue: Lazy<AppUpdateManager> = lazy(LazyThreadSafetyMode.NONE) {
        AppUpdateManagerFactory.create(context)
    }

    suspend fun maybeShowUpdateTip() {
        // Only a stored true goes on; a missing key or any other value returns.
        if (settings.get<Any?>("allow_showing_update_tip") != true) return

        fun wasDismissed(): Boolean {
            // Counts as dismissed only when the stored int equals 1303; the default 0 or any other
            // value lets the check continue.
            return preferences.getInt(
                "dralalio.launcher.key.UPDATE_TIP_DISMISSED",
                0
            ) == 1303
        }

        if (wasDismissed()) return

        // Without an internet-capable active network, the Play query is skipped.
        val connected = withContext(Dispatchers.IO) { isConnected(context) }
        if (!connected) return

        val update = fetchUpdateInfo() ?: return
        val staleness = update.clientVersionStalenessDays()
        // Staleness is null when the store reports none, and then nothing is shown. For example,
        // 29 days returns without a tip, while 30 posts it.
        if (update.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            && staleness != null
            && staleness >= 30) {
            eventLogger.post(ChangeType.NEW_UPDATE_AVAILABLE) {
                awaitUpdateResult(this@UpdateTipManager, update)
            }
        }
    }

    suspend fun fetchUpdateInfo(): AppUpdateInfo? {
        return try {
            // An InstallException gives null silently; any other exception is logged and also
            // gives null, so no tip is posted.
            lazyValue.value.appUpdateInfo.awaitResult()
        } catch (_: InstallException) {
            null
        } catch (e: Exception) {
            ErrorLogger.log(e)
            null
        }
    }

    companion object {
        private fun isConnected(context: Context): Boolean {
            val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        private suspend fun <T> Task<T>.awaitResult(): T = suspendCancellableCoroutine { continuation ->
            addOnCompleteListener { task ->
                val error = task.exception
                // Resumes with the task's exception when it has one, so the failure is rethrown at
                // the caller of awaitResult.
                if (error != null) continuation.resumeWithException(error) else continuation.resume(task.result)
            }
        }

        /** Starts the store's update flow for [source] and waits for what the user chose. */
        suspend fun awaitUpdateResult(
            state: UpdateTipManager,
            source: AppUpdateInfo
        ): UpdateTipResult {
            // If the awaited activity reference is already cleared, reports FAILED_UPDATE without
            // starting a flow.
            val activity = state.updateService.awaitActivity().get() ?: return UpdateTipResult.FAILED_UPDATE
            try {
                state.lazyValue.value
                    .startUpdateFlowForResult(source, AppUpdateType.FLEXIBLE, activity, REQUEST_CODE)
            } catch (e: IntentSender.SendIntentException) {
                ErrorLogger.log(e)
                return UpdateTipResult.FAILED_UPDATE
            }
            // Wait for the result to see whether the user accepted or declined
            val result = state.updateService.awaitTimeout(REQUEST_CODE) as IntentWithCode?
            return when (val code = result?.requestCode) {
                // A null result or code 1 gives FAILED_UPDATE, RESULT_OK accepts and
                // RESULT_CANCELED dismisses; any other code throws SwitchCaseException.
                null -> UpdateTipResult.FAILED_UPDATE
                Activity.RESULT_OK -> UpdateTipResult.ACCEPT_UPDATE
                Activity.RESULT_CANCELED -> UpdateTipResult.DISMISS_UPDATE
                1 -> UpdateTipResult.FAILED_UPDATE
                else -> throw SwitchCaseException(code)
            }
        }

        /**
         * The same constant starts the flow and selects the result that awaitTimeout waits for.
         */
        private const val REQUEST_CODE = 5408
    }
}
