package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.google.android.gms.common.api.Status
import com.google.android.play.core.review.ReviewException

import java.util.Locale

/**
 * Requests the Play Store in-app review flow when the rate prompt is allowed.
 */
class InAppReviewManager(
    val scope: Images,
    val context: Context,
    val prefs: SharedPreferences,
    val config: SettingsStore,
    val appInfo: FolderPreview,
    val logger: Analytics,
    val dispatcher: WorkScope
) : SuspendedUsageLoader {
    val lazyValue: LazyValue = LazyFactory.create(3) {
        ReviewState(dispatcher)
    }

    suspend fun requestReview() {
        if (shouldSkipPrompt()) return
        if (!ReviewSupport.isEligible(appInfo)) return

        val client: ReviewClient = (lazyValue.getValue() as ReviewState).scope
        val playLogger = ReviewClient.logger
        playLogger.info("requestInAppReview (%s)", client.clientName)
        val connection = client.connection
        val task: PendingTask
        if (connection == null) {
            if (Log.isLoggable("PlayCore", 6)) {
                PlayLogger.logError(
                    playLogger.tag,
                    "Play Store app is either not installed or not the official version"
                )
            }
            val messages = ReviewErrorText.messages
            val message = String.format(
                Locale.getDefault(), "Review Error(%d): %s", -1,
                if (!messages.containsKey(-1)) ""
                else messages[-1] +
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                        ReviewErrorText.anchors[-1] + ")"
            )
            val status = Status(-1, message, null, null)
            task = ReviewSupport.failedTask(ReviewException(status))
        } else {
            val source = TaskSource()
            val call = ReviewFlowCall(client, source, source)
            val serviceTask = ServiceTask(connection, source, source, call)
            connection.handler().post(serviceTask)
            task = source.task
        }
        task.addListener(TaskListener(27, this))
    }

    fun shouldSkipPrompt(): Boolean {
        val now = System.currentTimeMillis()

        if (now - prefs.getLong(LAST_RATE_PROMPT_SHOWN_DATE, 0) < THIRTY_DAYS) {
            return true
        }

        if (now - (appInfo as FolderPreviewImpl).firstStartTime < ONE_DAY)
            return true

        if ((appInfo as FolderPreviewImpl).isDefault)
            return true

        val showRatePrompt = config("show_rate_prompt")
        return showRatePrompt != true
    }

    companion object {
        private const val LAST_RATE_PROMPT_SHOWN_DATE = "dralalio.launcher.key.LAST_RATE_PROMPT_SHOWN_DATE"
        private const val THIRTY_DAYS = 1000 * 60 * 60 * 24 * 30L
        private const val ONE_DAY = 1000 * 60 * 60 * 24L
    }
}
