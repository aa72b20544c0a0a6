package core

import app.launcher.CloseAppAnimationTask
import dralalio.launcher.ui.CloseAppAnimationView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine of an app closing into its icon: plays the view's animation, then takes the view away. */
class CloseAnimationTask(
    private val view: CloseAppAnimationView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(CloseAppAnimationTask) { view.playCloseAnimation() }
}
