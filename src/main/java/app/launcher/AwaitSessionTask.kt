package app.launcher

import dralalio.launcher.ui.HomeActivity

/** Waits on the launcher's [ActivityLauncherImpl.targetVersion] with an [ActivityAction] for [activity]; never returns. */
class AwaitSessionTask(val activity: HomeActivity) : suspend (TaskScope) -> Nothing {
    override suspend fun invoke(scope: TaskScope): Nothing {
        val svc = (activity.activityLauncher() as ActivityLauncherImpl).targetVersion
        svc.enqueueAndWait(ActivityAction(activity, 1))
    }
}
