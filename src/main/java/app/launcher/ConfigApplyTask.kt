/*
 * Publishes an app list to the builder's icon target through GestureHandler. If the builder's item
 * info is a PendingState, ConfigLoadTask loads the list on the Default dispatcher; otherwise the
 * repository's current list is used.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigApplyTask(
    private val builder: AppOptionsBuilder
) : Function2<Any?, Continuation<Any?>, Any?> {

    /** The form AppActionHandler launches (CoroutineLauncher.launch runs it as a block). */
    constructor(builder: AppOptionsBuilder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(builder)

    /**
     * Runs run as a coroutine that reports to the given completion; the scope argument is ignored.
     */
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        val appList = when (builder.itemInfo) {
            !is PendingState -> builder.repository.appList
            else -> withContext(Dispatchers.Default) { ConfigLoadTask(builder).run() }
        }
        GestureHandler.publish(builder.iconTarget, appList)
    }

}
