package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A task of [controller] run on its executor. Kind 9: an app option that needs Pro was picked without it;
 * asks through the controller whether the user goes Pro and hands the answer to [callback].
 */
class HomeControllerTask(
    private val controller: HomeController,
    private val kind: Int,
    private val callback: DialogCallback,
) : Runnable {
    override fun run() {
        when (kind) {
            9 -> CoroutineLauncher.scope(Dispatchers.Main).launch {
                callback.onAnswer(controller.isProUser(), false)
            }
            else -> throw dralalio.launcher.util.SwitchCaseException(kind)
        }
    }
}
