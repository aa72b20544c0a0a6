/*
 * Runs the update tip's flow as a suspend lambda. invoke forwards to handleUpdateTip, which waits
 * for UpdateTipManager.awaitUpdateResult and branches on the result. Accepting and dismissing both
 * write the same dismissed marker to preferences, remove the NEW_UPDATE_AVAILABLE action and log
 * their own event. A failure only reports an exception.
 */
package app.launcher

import androidx.core.content.edit
import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The update tip's button: runs the store's update flow for [updateChecker] and records what the user chose. */
class UpdateTipCoroutine(
    private val manager: UpdateTipManager,
    private val updateChecker: AppUpdateInfo,
    private val updateInfo: ActionEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so the work runs in whatever coroutine calls invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        manager.handleUpdateTip(updateChecker, updateInfo)
    }
}

suspend fun UpdateTipManager.handleUpdateTip(updateChecker: AppUpdateInfo, updateInfo: ActionEvent) {
    when (UpdateTipManager.awaitUpdateResult(this, updateChecker)) {
        UpdateTipResult.ACCEPT_UPDATE -> {
            preferences.edit {
                putInt("dralalio.launcher.key.UPDATE_TIP_DISMISSED", 1303)
            }
            // The tip is taken back
            eventLogger.actions.remove(ChangeType.NEW_UPDATE_AVAILABLE)
            LazyFactory.logEvent(tipRepository, "clicked_optional_update_tip_accepted")
        }

        // Dismissing differs from accepting only in the event name that is logged.
        UpdateTipResult.DISMISS_UPDATE -> {
            preferences.edit {
                putInt("dralalio.launcher.key.UPDATE_TIP_DISMISSED", 1303)
            }
            eventLogger.actions.remove(ChangeType.NEW_UPDATE_AVAILABLE)
            LazyFactory.logEvent(tipRepository, "clicked_optional_update_tip_dismissed")
        }

        // Preferences and the tip action are left as they were, so the tip stays available after a
        // failed update.
        UpdateTipResult.FAILED_UPDATE -> {
            ErrorLogger.log(RuntimeException("Updating launcher through Play Store API failed"))
        }
    }
}
