/*
 * Turns a database query into a stream: each time the observed tables are invalidated, the query
 * is rerun and its results are emitted to owner. invokeSuspend builds an invalidation channel fed
 * by a TableObserver. It launches InvalidationCollectTask on a query dispatcher, which runs the
 * query and pushes into a results channel, then emits everything from that channel to owner. scope
 * holds the TaskScope that create received and must be set before the first step.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import androidx.work.impl.WorkDatabase_Impl
import kotlin.coroutines.Continuation

/** Suspend block that reruns the query whenever the observed tables change and emits the results. */
class WorkDatabaseFlowTask(
    @JvmField val receiver: WorkDatabase_Impl,
    @JvmField val owner: ValueCollector,
    @JvmField val tableNames: Array<String>,
    @JvmField val query: QueryCallable,
    completion: Continuation<Any?>?,
) : SuspendBlock(2, completion), BinaryFunction {
    @JvmField
    var scope: Any? = null

    @JvmField
    var label: Int = 0

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Unit> {
        val tableNames = this.tableNames
        val query = this.query
        val task = WorkDatabaseFlowTask(receiver, owner, tableNames, query, completion)
        task.scope = value
        return task
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val label = this.label
        val unit = Unit
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The cast is to a non-null type, so a missing scope fails here with an exception.
            val taskScope = scope as TaskScope
            val invalidations = Channels.newChannel(-1, 0, 6)
            val observer = TableObserver(tableNames, invalidations, 0)
            // Seed the channel so the query runs once before any change is seen
            invalidations.trySend(unit)
            val transaction = taskScope.coroutineContext()
                .get(TransactionElement.KEY) as TransactionElement?
            val database = receiver
            // Inside a transaction the transaction's dispatcher is reused; otherwise
            // QueryDispatchers chooses one for this database.
            val dispatcher: CoroutineContext = if (transaction != null) transaction.transactionDispatcher
                else QueryDispatchers.forDatabase(database)
            val results = Channels.newChannel(0, 0, 7)
            CoroutineBuilders.launch(
                taskScope, dispatcher, 0,
                InvalidationCollectTask(database, observer, invalidations, query, results, null),
                2
            )
            this.label = 1
            // The task waits here while results are forwarded. A non-suspended return is treated
            // as Unit, so the task ends with Unit either way.
            val emitted = FlowChannels.emitAll(owner, results, true, this)
            if ((if (emitted !== suspended) unit else emitted) === suspended) {
                return suspended
            }
        }
        return unit
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val taskScope = scope as TaskScope?
        return (create(completion as Continuation<Any?>?, taskScope) as WorkDatabaseFlowTask)
            .invokeSuspend(Unit)
    }
}
