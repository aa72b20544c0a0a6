/*
 * Suspends until the tracker's state flow for a work spec yields a ConstraintResult, logging every
 * state on the way, and returns that result's reason.
 */
package app.launcher

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

val TAG_ID = 0

private val TAG = androidx.work.Logger.tagWithPrefix("ConstraintTrkngWrkr")

suspend fun checkConstraints(tracker: WorkConstraintsTracker, workSpec: WorkSpec): Int {
    val createConstraints = tracker.createState(workSpec)
    // States before the first ConstraintResult are only logged, and first() stops collecting once
    // one arrives.
    return (createConstraints.onEach { state ->
        androidx.work.Logger.get().debug(TAG, "$workSpec constraints $state")
    }.filter { state ->
        state is ConstraintResult
    }.first() as ConstraintResult).reason
}
