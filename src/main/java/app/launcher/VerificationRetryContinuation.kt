package app.launcher

import dralalio.launcher.util.exception.PvException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class VerificationRetryContinuation(private val verifier: PurchaseVerifier, private val failureCount: LongValue, private val offlineFailures: DayHolder, private val initialContent: ArrayList<Any?>): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        verifier.setState(VerifierStates)
        var attempt = 0
        var error: PvException? = null

        // Up to four attempts, each one after waiting the current retry delay
        while (attempt < 4) {
            // Wait with current timeout
            delay(failureCount.value)

            try {
                AppLogger.info("Start verification (attempt #$attempt)")

                withContext(Dispatchers.IO, PurchaseVerificationTask(verifier, initialContent))

                // Verification successful
                error = null
                break

            } catch (e: PvException) {
                AppLogger.warn("Verification failed: $e")

                if (e.isOffline) {
                    // Wait at least six seconds and give up after the second such failure
                    if (failureCount.value < 6000L) {
                        failureCount.value = 6000L
                    }

                    offlineFailures.count += 1

                    if (offlineFailures.count >= 2) {
                        break
                    }
                } else {
                    // Other errors wait at least one second
                    if (failureCount.value <= 1000L) {
                        failureCount.value = 1000L
                    }
                }

                // Exponential backoff
                failureCount.value *= 2

                if (e.requiresUserAction) {
                    // Pause until the verifier signals that verification may go on
                    verifier.setState(AwaitingUserAction)
                    (verifier.userAction as UserActionSignal).await()
                    verifier.setState(VerifierStates)
                } else {
                    ErrorLogger.report(e)
                }
                error = e
            }
            attempt++
        }

        // A cancelled scope leaves the verifier state as it is
        if (!scope.isActive) {
            return
        }

        val verificationSuccessful = error == null
        AppLogger.info("finishing verification: verificationSuccessful=$verificationSuccessful")

        // Set final state
        verifier.setState(
            if (error == null) {
                VerificationSucceeded
            } else {
                VerificationFailed(error)
            }
        )

        verifier.purchaseVerification = null
    }
}
