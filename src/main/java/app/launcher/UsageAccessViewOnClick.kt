package app.launcher

import android.view.View
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.launch

/**
 * Taps on the usage breaker's tips (invoked with the tip's event and the tapped view); kind 2 asks for usage
 * access and then applies the limit (ViewUpdateSuspend), on the controller's scope.
 */
class UsageAccessViewOnClick(private val kind: Int, private val target: Any?) : ScopedAction {

    override fun invoke(event: Any?, view: Any?): Any? {
        when (kind) {
            2 -> {
                val controller = target as UsageBreakerController
                controller.scope.launch(block = ViewUpdateSuspend(controller, view as View, event as ActionEvent))
            }
            else -> throw SwitchCaseException(kind)
        }
        return Unit
    }
}
