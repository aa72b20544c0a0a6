package app.launcher

import kotlinx.coroutines.CoroutineScope

// Forwards the stored value to the delegate and returns its result.
internal class DelegatingSuspend(
    private val delegate: suspend (Any?) -> Any?,
    private val value: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = delegate(value)
}
