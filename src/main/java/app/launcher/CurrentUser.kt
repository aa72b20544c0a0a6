package app.launcher

import dralalio.launcher.niagarald.SessionManager

/** The signed-in user, or null (the Java callers' getter of [SessionManager.currentUser]). */
fun SessionManager.getCurrentUser(): UserData? = currentUser

/** The signed-in user of the container's tracker (the SessionManager); callers that check invites need one. */
fun AnalyticsTracker.getCurrentUser(): UserData =
    checkNotNull((this as SessionManager).currentUser) { "no signed-in user" }

/** [SessionManager.scheduleRetryLocked] for the callers that hold the session as the container's tracker. */
fun AnalyticsTracker.scheduleRetryLocked(force: Boolean) = (this as SessionManager).scheduleRetryLocked(force)
