package app.launcher

import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.launch

/**
 * The icon pack chooser's icon assistant switch (kind 1): marks the chooser as handled and turns the icon
 * assistant on or off ([applyIconAssistant]) for [screen], on the sheet's scope.
 */
class AssistantAction(
    private val state: Context2,
    private val assistant: IconAssistant,
    private val screen: ScreenController,
    private val kind: Int,
) : ScopedAction {
    override fun invoke(scope: Any?, view: Any?): Any? {
        when (kind) {
            1 -> {
                state.flag = true
                val enable = !assistant.iconSettings.isIconAssistantEnabled
                (scope as ThemeState).scope.launch { applyIconAssistant(enable, assistant, screen) }
            }
            else -> throw SwitchCaseException(kind)
        }
        return Unit
    }
}
