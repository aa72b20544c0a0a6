/*
 * Repeatedly passes the result of action into step, checking for cancellation before each pass,
 * until the shared counter is decremented to zero.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.atomic.AtomicInteger

internal suspend fun runCounted(launcher: Launcher) {
    // A counter starting at zero would be decremented past zero and never reach the break.
    check((launcher.counter as AtomicInteger).get() > 0)
    while (true) {
        (launcher.scope as CoroutineScope).coroutineContext.ensureActive()
        launcher.step.invoke(
            launcher.action.invoke(),
        )
        val remaining = (launcher.counter as AtomicInteger).decrementAndGet()
        if (remaining == 0) break
    }
}
