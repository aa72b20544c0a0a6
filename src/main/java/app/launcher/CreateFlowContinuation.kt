/*
 * Keeps a Room invalidation observer registered while it waits on a channel of signals, reruns a
 * query callable for each signal and hands every result to a collector. It runs as a resumable
 * suspend lambda. create builds a fresh instance with the same captured values, and invoke starts
 * it through invokeSuspend. The label field records where execution resumes after a suspension,
 * and the iterator field carries the loop's channel across it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import androidx.work.impl.WorkDatabase_Impl
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

class CreateFlowContinuation(
    private val database: WorkDatabase_Impl,
    private val observer: RoomObserver,
    private val createSource: Callable2,
    private val callable: Callable<*>,
    private val collector: Callable2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), ScopedAction {

    /**
     * 0 means first entry, 1 means waiting on hasNext, and 2 means waiting on the collector.
     */
    private var label = 0
    /**
     * Saved before each suspension so a resumed call continues with the same channel.
     */
    private lateinit var iterator: ChannelIterator

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CreateFlowContinuation(database, observer, createSource, callable, collector, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as CreateFlowContinuation).invokeSuspend(Unit)
    }

    // Registers the observer, then runs the query and sends its result for every signal from the source;
    // the observer is removed once the source ends or anything fails.
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        val invalidationTracker = database.invalidationTracker
        // Only the first entry registers the observer, so resuming at label 1 or 2 never adds it a
        // second time.
        when (label) {
            0 -> {
                throwOnFailure(result)
                invalidationTracker.addObserver(observer)
            }
            1, 2 -> {
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            val iterator: ChannelIterator
            var hasNext: Any?
            if (label == 0) {
                iterator = ChannelIterator(createSource)
                hasNext = null
            } else {
                iterator = this.iterator
                throwOnFailure(result)
                hasNext = result
            }
            // From label 2, the collector's return value is discarded here and replaced by a fresh
            // hasNext call.
            if (label != 1) {
                this.iterator = iterator
                label = 1
                hasNext = iterator.hasNext(this)
                if (hasNext === coroutineSingletons) {
                    return coroutineSingletons
                }
            }
            while (hasNext as Boolean) {
                // The element itself is ignored; it only triggers a new call to the callable.
                iterator.next()
                val obj2 = callable.call()
                this.iterator = iterator
                label = 2
                if (collector.create(obj2, this) === coroutineSingletons) {
                    return coroutineSingletons
                }
                this.iterator = iterator
                label = 1
                hasNext = iterator.hasNext(this)
                if (hasNext === coroutineSingletons) {
                    return coroutineSingletons
                }
            }
        } catch (th: Throwable) {
            // Also runs on cancellation, so the tracker never keeps a stale observer; the error is
            // then rethrown.
            invalidationTracker.removeObserver(observer)
            throw th
        }
        invalidationTracker.removeObserver(observer)
        return Unit
    }
}
