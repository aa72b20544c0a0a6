package app.launcher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Tracks the constraints of a work: each controller turns a [WorkSpec] into a stream of its
 * constraint's state ([ConstraintsMet] or a [ConstraintResult] with the stop reason).
 */
class WorkConstraintsTracker(private val controllers: List<(WorkSpec) -> Flow<Any>>) {

    /** The combined state: the first unmet constraint's [ConstraintResult], else [ConstraintsMet]. */
    fun createState(spec: WorkSpec): Flow<Any> {
        val flows = controllers.map { it(spec) }
        return combine(flows) { states ->
            states.firstOrNull { it is ConstraintResult } ?: ConstraintsMet
        }.distinctUntilChanged()
    }
}
