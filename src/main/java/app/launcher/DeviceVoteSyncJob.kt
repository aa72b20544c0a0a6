/*
 * Turns off scheduled retries on the session, then refreshes it, logging and swallowing any
 * VeException.
 */
package app.launcher

import dralalio.launcher.niagarald.SessionManager
import dralalio.launcher.util.exception.VeException

suspend fun syncDeviceVotes(session: SessionManager) {
   session.scheduleRetryLocked(false)

    try {
        session.refreshLocked()
    } catch (ve: VeException) {
        ve.log()
    }
}
