package app.launcher

import android.view.View
import dralalio.launcher.niagarald.SessionManager
import dralalio.launcher.util.exception.PvException
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent
import kotlin.coroutines.Continuation

/**
 * Reports [error], anchored to [anchor].
 */
private suspend fun ProgressState.showInviteError(anchor: View, error: PvException) {
    // The reporter and what it reports with are the container's.
    Feed(KoinJavaComponent.get(SettingsStore::class.java)).reportIssue(
        context,
        anchor,
        KoinJavaComponent.get(Analytics::class.java),
        error,
        KoinJavaComponent.get<SessionManager>(SessionManager::class.java).getCurrentUser(),
        error.details,
        KoinJavaComponent.get(Sentinel::class.java),
        KoinJavaComponent.get(ActionErrorSink::class.java)
    )
}

/** The report button of an invite error (MultiActionClickListener): [showInviteError] on the owner's scope. */
class ShowInviteErrorContinuation(
    private val state: ProgressState,
    private val anchor: View,
    private val error: PvException,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.showInviteError(anchor, error)
}
