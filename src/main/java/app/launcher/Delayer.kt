package app.launcher

/** The survey flow's waits: a retry after a delay, the user's answer to the pending prompt, a short pause. */
interface Delayer {
    suspend fun scheduleSurveyRetry(delayMillis: Long)

    suspend fun awaitResult(): ActionResult

    suspend fun delayBriefly(delayMillis: Long)
}
