package app.launcher

import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The update tip's button: runs the store's update flow for [update]. */
class UpdateTipCoroutine(
    private val manager: UpdateTipManager,
    private val update: AppUpdateInfo,
    private val event: ActionEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UpdateTipManager.awaitUpdateResult(manager, update)
    }
}
