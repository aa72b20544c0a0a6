package app.launcher

/**
 * The callback that a flow registers with the launcher's [ChannelRegistry] (kind 2: ActivityEnqueueJob's,
 * for an activity): what it is handed goes into the flow of [scope].
 */
class SpsContinuation(@JvmField val kind: Int, @JvmField val scope: EmitScope) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        scope.trySend(value)
    }
}
