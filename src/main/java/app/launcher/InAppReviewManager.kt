/*
 * Decides whether to offer the Play in-app review and runs it. requestReview checks
 * shouldSkipPrompt and the installer, asks Play for a ReviewInfo, waits for an activity, stores
 * the prompt time and launches the flow. awaitOrNull logs Play task failures and turns them into
 * null, which ends the request. The stored time feeds shouldSkipPrompt's thirty-day wait.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Requests the Play Store in-app review flow when the rate prompt is allowed.
 */
class InAppReviewManager(
    val scope: Images,
    val context: Context,
    val prefs: SharedPreferences,
    @JvmField val config: SettingsStore,
    val appInfo: FolderPreview,
    val logger: Analytics,
    @JvmField val dispatcher: WorkScope
) : SuspendedUsageLoader, app.AppContext2 {
    /** Play's in-app review manager, made on first use. */
    val client: ReviewManager by lazy { ReviewManagerFactory.create(context) }

    suspend fun requestReview() {
        if (shouldSkipPrompt()) return
        if (!isInstalledFromPlay()) return

        val reviewInfo = client.requestReviewFlow().awaitOrNull() ?: return
        val activity = scope.awaitActivity().get() ?: return
        // The time is saved before launching, so the thirty-day wait starts even if the launch
        // then fails.
        prefs.edit().putLong(LAST_RATE_PROMPT_SHOWN_DATE, System.currentTimeMillis()).apply()
        // Awaited so requestReview returns only once the flow's task completes; a failure is just
        // logged.
        client.launchReviewFlow(activity, reviewInfo).awaitOrNull()
    }

    /** The review flow runs in the Play Store: it is offered to installs from there only. */
    private fun isInstalledFromPlay(): Boolean {
        @Suppress("DEPRECATION")
        val installer = context.packageManager.getInstallerPackageName(context.packageName)
        return installer == "com.android.vending"
    }

    /** The task's result, or null when it failed (the failure is logged). */
    private suspend fun <T> Task<T>.awaitOrNull(): T? = suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { task ->
            if (task.isSuccessful) {
                continuation.resume(task.result)
            } else {
                Log.w("PlayCore", "In-app review failed", task.exception)
                continuation.resume(null)
            }
        }
    }

    fun shouldSkipPrompt(): Boolean {
        val now = System.currentTimeMillis()

        // A missing key reads as 0, so the first check passes; a prompt 10 days ago is under
        // THIRTY_DAYS and skips.
        if (now - prefs.getLong(LAST_RATE_PROMPT_SHOWN_DATE, 0) < THIRTY_DAYS) {
            return true
        }

        if (now - (appInfo as DefaultLauncherChecker).getFirstStartTime() < ONE_DAY)
            return true

        if ((appInfo as DefaultLauncherChecker).isDefault)
            return true

        val showRatePrompt = config.getBoolean("show_rate_prompt")
        // Null and false both skip, so the prompt is allowed only when the setting is true.
        return showRatePrompt != true
    }

    companion object {
        private const val LAST_RATE_PROMPT_SHOWN_DATE = "dralalio.launcher.key.LAST_RATE_PROMPT_SHOWN_DATE"
        /**
         * The L makes the product a Long: 86,400,000 fits an Int, but times 30 it is
         * 2,592,000,000, above Int.MAX_VALUE.
         */
        private const val THIRTY_DAYS = 1000 * 60 * 60 * 24 * 30L
        private const val ONE_DAY = 1000 * 60 * 60 * 24L
    }
}
