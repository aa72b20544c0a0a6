package app.launcher

import dralalio.launcher.ui.HomeActivity

/**
 * Registers a [SpsContinuation] for [activity] with the launcher's [ChannelRegistry],
 * then suspends in [run] with a [ConfigFactory] built for the same callback.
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
        return run(parent, config)
    }
}
