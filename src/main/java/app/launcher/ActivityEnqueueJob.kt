package app.launcher

import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.channels.awaitClose

/**
 * Registers a [SpsContinuation] for [activity] with the launcher's [ChannelRegistry],
 * then suspends until the flow closes, when a [ConfigFactory] built for the same callback takes it off.
 */
class ActivityEnqueueJob(
    val launcher: ActivityLauncher2,
    val activity: HomeActivity,
) : suspend (EmitScope) -> Unit {
    override suspend fun invoke(parent: EmitScope) {
        val callback = SpsContinuation(2, parent)
        val registry = launcher.channels as ChannelRegistry
        registry.enqueue(activity, LaunchSpec(1), callback)
        val config = ConfigFactory(launcher, 6, callback)
        return parent.awaitClose { config.invoke() }
    }
}
