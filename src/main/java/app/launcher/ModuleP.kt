/*
 * Queues survey actions on the shared worker after a delay, and asks the worker for a survey
 * decision, switching the enabled preference off when that decision is negative.
 */
package app.launcher

import android.content.SharedPreferences

/**
 * 睡眠调查策略
 */
class ModuleP(private val prefs: SharedPreferences, private val worker: ActionJobQueue) : ModuleAq {
    suspend fun scheduleSleepSurvey(l: Long) {
        // The job is created before the delay and is only enqueued once the delay has finished.
        val job = Objects2.createJob(worker, ActionFunction2(8)); Delay.delay(l); Objects2.enqueue(worker, job, true)
    }

    suspend fun refreshSurveyState(): Decision {
        // Suspends until the worker returns a result; a result that is not a Decision throws
        // ClassCastException here.
        val decision = Objects2.awaitResult(worker, ActionFunction2(9)) as Decision
        when (decision) {
            // Only NEGATIVE writes the preference; any other decision leaves it as it was.
            Decision.NEGATIVE -> { CommonHelpers.putBooleanPref(prefs, "dralalio.launcher.key.SLEEP_SURVEY_ENABLED", false) }
            else -> {}
        }
        return decision
    }

    suspend fun scheduleSurveyRetry(l: Long) {
        val job = Objects2.createJob(worker, ActionFunction2(10)); Delay.delay(l); Objects2.enqueue(worker, job, true)
    }
}
