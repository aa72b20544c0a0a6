package core

import androidx.lifecycle.LifecycleCoroutineScope
import app.launcher.CoroutineLauncher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs [block] (a coroutine block as the launch helpers take them) while the scope's lifecycle is started. */
class WhenStartedTask(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val block: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("DEPRECATION")
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleScope.launchWhenStarted { CoroutineLauncher.runBlock(block, this) }.join()
    }
}
