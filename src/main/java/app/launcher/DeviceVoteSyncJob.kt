package app.launcher

import dralalio.launcher.niagarald.SessionManager
import dralalio.launcher.util.exception.VeException

suspend fun syncDeviceVotes(session: SessionManager) {
   session.scheduleRefreshWork()

    try {
        session.refreshLocked()
    } catch (ve: VeException) {
        ve.log()
    }
}
