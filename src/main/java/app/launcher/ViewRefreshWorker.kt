/*
 * Reports an issue for a view, combining the feed's fields with the current user taken from the
 * feed's owner.
 */
package app.launcher

import android.view.View
import dralalio.launcher.niagarald.SessionManager

private suspend fun refreshView(feed: Feed, view: View) {
    // The cast throws a ClassCastException if the feed's owner is not a SessionManager.
    val user = (feed.owner as SessionManager).currentUser
    feed.reporter.reportIssue(
        feed.context, view, feed.settings, feed.item, user, null, feed.options, feed.origin,
    )
}
