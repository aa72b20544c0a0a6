package app.launcher

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The tap on a feed's "membership issue" item (ViewActionHandler kind 3): writes the issue report mail through
 * [feed], with the purchases that [repository] holds; runs in the tapped item's lifecycle scope.
 */
class SignInTask(
    private val feed: Feed,
    private val tapEvent: TapEvent,
    private val view: View,
    private val analytics: Analytics,
    private val repository: Sentinel,
    private val errors: ActionErrorSink,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        feed.reportIssue(view.context, view, analytics, null, null, null, repository, errors)
    }
}
