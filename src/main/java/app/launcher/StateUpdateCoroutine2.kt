/*
 * Suspends until a continuation placed in the result event's value resumes it, setting the retry
 * flag before that value is set.
 */
package app.launcher

import kotlin.coroutines.suspendCoroutine

internal suspend fun ActivityLauncher.StateUpdateCoroutine2(): LogMessage {
    return suspendCoroutine { continuation ->
        val awaitResultValue = AwaitResultValue(continuation, 0)

        val resultLiveData = this.resultEvent
        resultLiveData.retryFlag.set(true)
        resultLiveData.setValue(awaitResultValue)
    }
}
