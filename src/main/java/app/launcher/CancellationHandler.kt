package app.launcher

import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.launch

/** What is done when a waiting caller is cancelled; kind 5 takes down the dialog ([target]) it was waiting on. */
class CancellationHandler(
    private val owner: Any?,
    private val kind: Int,
    private val target: Any?,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        when (kind) {
            5 -> {
                val navigator = owner as UsageRepository
                // The navigator's pages are changed on its (main) scope
                navigator.launch { Objects2.dismiss(navigator, target, false, null, 4) }
            }
            else -> throw SwitchCaseException(kind)
        }
    }
}
