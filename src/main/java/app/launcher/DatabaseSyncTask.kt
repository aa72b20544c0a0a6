/*
 * Runs a two-step suspendable task. It first asks the collector's source provider to create a
 * folder titled after the owner. It then adds the owner to the app-list feed for that entry and
 * loads tile state for it. label records which step is resuming, so the folder result can arrive
 * either directly or through a later resume; both paths meet at the cast of outcome.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Suspend block that registers the target for the current colour source and then collects its tiles. */
class IconQuery(
    @JvmField val receiver: TileCollector,
    @JvmField val owner: IconTarget,
    completion: Continuation<Any?>?,
) : SuspendBlock(2, completion), BinaryFunction {
    /**
     * 0 before the folder step, 1 after it was started and 2 after the tile load was started;
     * resuming with 2 just returns Unit.
     */
    @JvmField
    var label: Int = 0

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Unit> {
        return IconQuery(receiver, owner, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val label = this.label
        val unit = Unit
        val collector = receiver
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultChecks.throwOnFailure(outcome)
                return unit
            }
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val sourceProvider = collector.sourceProvider
            this.label = 1
            outcome = suspend { sourceProvider.createFolder(owner.title) }.startCoroutineUninterceptedOrReturn(this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // A null entry ends the task with Unit and skips both the feed update and the tile load.
        val source = outcome as CacheEntry? ?: return unit
        // getFeed is called with false; if it returns null the owner is not added, but tile
        // loading still goes on.
        collector.appList
            .getFeed(source, false)?.add(owner)
        val tileLoader = collector.tileLoader
        val tileConfig = collector.tileConfig
        val tileListener = collector.tileListener as ResultSink
        this.label = 2
        if (suspend { tileLoader.loadState(source, tileConfig, tileListener) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
            return suspended
        }
        return unit
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val taskScope = scope as TaskScope?
        return (create(completion as Continuation<Any?>?, taskScope) as IconQuery)
            .invokeSuspend(Unit)
    }
}
