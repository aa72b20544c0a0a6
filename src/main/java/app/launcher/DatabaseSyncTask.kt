@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import kotlin.coroutines.Continuation

/** Suspend block that registers the target for the current colour source and then collects its tiles. */
class IconQuery(
    @JvmField val receiver: TileCollector,
    @JvmField val owner: IconTarget,
    completion: Continuation<Any?>?,
) : SuspendBlock(2, completion), BinaryFunction {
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
            val sourceProvider = collector.sourceProvider as ColorSourceProvider
            this.label = 1
            outcome = sourceProvider.currentSource(this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val source = outcome as ColorSource? ?: return unit
        ((collector.appList as AppCollection) as AppList)
            .onDataInvalidated(source, false).add(owner)
        val tileLoader = collector.tileLoader as TileLoader
        val tileConfig = collector.tileConfig as TileConfig
        val tileListener = collector.tileListener as TileListener
        this.label = 2
        if (tileLoader.collectTiles(source, tileConfig, tileListener, this) === suspended) {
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
