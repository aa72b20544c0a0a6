/*
 * Invoking it calls scheduleRetryLocked(true) on the wrapped session manager.
 */
package app.launcher

import dralalio.launcher.niagarald.SessionManager

class ServiceStarter(private val service: SessionManager) {

    suspend operator fun invoke() {
        service.scheduleRetryLocked(true)

    }
}
