package core

import dralalio.launcher.ui.HomeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine of the launcher opened from its own icon (the LAUNCHER category): returns to the home page. */
class LauncherCategoryTask(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // opened from its own launcher icon: back to the home page
        activity.keyboardInsetHandler.resetToHome(true)
    }
}
