/*
 * Base for a task: when start is set, construction launches a SearchCollectJob on the scope;
 * runGuarded has the transcoder, cast to Identity, produce a result for the stored action and
 * hands it to onCompleted.
 */
package app.launcher

import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class GuardedTask<E, T>(
    start: Boolean,
    scope: CoroutineScope,
    private val transcoder: EmptyMarker,
    @JvmField protected val database: Database,
    private val action: Int) {

    private var running = false

    init {
        if (start) {
            scope.launch(block = SearchCollectJob(this))
        }
    }

    protected abstract fun execute(changeTracker: ChangeTracker): E
    protected open fun onCompleted(result: E) {}

    companion object {
        // A task may only be run once; its result is passed to onCompleted.
        suspend fun <E> runGuarded(task: GuardedTask<E, *>) {
            // require throws IllegalArgumentException on a second run, because running is never
            // cleared once set.
            require(!task.running)
            task.running = true
            @Suppress("UNCHECKED_CAST")
            task.onCompleted((task.transcoder as Identity).loadIconAsync<E>(task.action, DialogActionHandler(11, task)))
        }
    }

}
