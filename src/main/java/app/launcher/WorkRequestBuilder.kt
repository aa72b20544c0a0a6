/*
 * Wraps OneTimeWorkRequest.Builder so that each setter returns this wrapper for chaining. build
 * hands back the request under the WorkRequestChecker alias.
 */
package app.launcher

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import java.util.concurrent.TimeUnit

/** Builds a one-time WorkManager request for [workerClass]. */
class WorkRequestBuilder(workerClass: Class<out ListenableWorker>) {
    /**
     * Created at construction, so the worker class is fixed for this wrapper's lifetime.
     */
    private val builder = OneTimeWorkRequest.Builder(workerClass)

    /** A retry backoff of [delay], with WorkManager's default (exponential) policy. */
    fun setBackoffCriteria(delay: Long, unit: TimeUnit): WorkRequestBuilder {
        // The policy is always exponential; only the delay and its unit come from the caller.
        builder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, delay, unit)
        return this
    }

    fun setConstraints(constraints: Constraints): WorkRequestBuilder {
        builder.setConstraints(constraints)
        return this
    }

    fun setInitialDelay(delay: Long, unit: TimeUnit): WorkRequestBuilder {
        builder.setInitialDelay(delay, unit)
        return this
    }

    fun build(): WorkRequestChecker = builder.build()
}
