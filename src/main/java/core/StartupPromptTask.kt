package core

import android.content.Intent
import android.provider.Settings
import dralalio.launcher.ui.HomeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine of the startup prompt: asks, once, to make the launcher the default home app. */
class StartupPromptTask(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val manager: StartupPromptManagerImpl,
    private val activity: HomeActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        val current = activity.packageManager.resolveActivity(home, 0)?.activityInfo?.packageName
        manager.markAnswered()
        if (current != activity.packageName) {
            activity.startActivity(Intent(Settings.ACTION_HOME_SETTINGS))
        }
    }
}
