/*
 * Makes one billing connection attempt and sorts its outcome by response code. start() returns at
 * once when the client is already ready. Otherwise it starts the connection with the checker as
 * listener and suspends on the retry limiter until a result arrives.
 */
package app.launcher

import dralalio.launcher.util.exception.BrException

class ConnectionStarter(
    private val connection: BillingConnectionChecker,
    private val attempt: Int,
) {
    suspend fun start() {
        if (connection.billingClient.isReady()) return
        AppLogger.info("Trying to start connection (attempt #$attempt)")
        connection.billingClient.startConnection(connection)
        val result = connection.retryLimiter.waitForRetry()
        // Some response codes are only logged; the rest fail this attempt
        when (result.responseCode) {
            -3 -> AppLogger.warn(result.describe())
            3 -> AppLogger.error(result.describe())
            5 -> AppLogger.warn(result.describe())
            -1 -> throw BrException(result)
            0 -> AppLogger.info("onConnected")
            else -> {
                val error = BrException(result)
                // Only codes not listed above are reported, so a -1 result is thrown without being
                // reported.
                ErrorReporter.report(error)
                throw error
            }
        }
    }
}
