package core

import app.launcher.Analytics2
import app.launcher.Dock
import app.launcher.FirstStartDialog
import app.launcher.FlowController
import app.launcher.LiveDataRef
import app.launcher.StartState
import dralalio.launcher.ui.HomeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine of the startup prompt: on the first start it opens the first-start dialog (accept the terms, then
 * pick the favorites in the favorites editor; its other button asks to make the launcher the default home app).
 */
class StartupPromptTask(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val manager: StartupPromptManagerImpl,
    private val activity: HomeActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.markAnswered()
        val screens = activity.navigator()
        val editor = screens.navigator
        val locator = ServiceLocator.of(activity)
        FirstStartDialog(
            activity,
            StartState(object : LiveDataRef() {}),
            locator.get(Dock::class, null, null) as Dock,
            FlowController(editor.detailsRef, editor.listener, editor.widgetCreator),
            null,
            null,
            screens,
            locator.get(Analytics2::class, null, null) as Analytics2,
        )
    }
}
