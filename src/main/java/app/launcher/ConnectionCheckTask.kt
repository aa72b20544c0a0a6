package app.launcher

import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException

// Returns true only when the device is online and the server ping does not fail.
suspend fun connectionCheckTask(service: ConnectivityHolder): Boolean {
    if (!service.isOnline()) {
        return false
    }
    return try {
        service.pingServer()
        true
    } catch (e: HttpException) {
        ErrorLogger.logError(e)
        false
    } catch (e: ServerConnectionException) {
        false
    }
}
