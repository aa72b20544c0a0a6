package app.launcher

import android.view.View
import dralalio.launcher.util.exception.PvException

/**
 * Reports [error], anchored to [anchor].
 */
private suspend fun ProgressState.showInviteError(anchor: View, error: PvException) {
    reporter.reportIssue(
        title = title,
        anchor = anchor,
        showMore = highPriority,
        cause = error,
        user = sessionManager.getCurrentUser(),
        extraInfo = error.details,
        vibrate = lowPriority,
        context = iconLoader2
    )
}
