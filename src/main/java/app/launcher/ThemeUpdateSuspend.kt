package app.launcher

import kotlin.coroutines.Continuation

/** "Edit icons individually" from the icon dialog's footer: opens the edit icons screen. */
class ThemeUpdateSuspend(
    private val assistant: IconAssistant,
    private val screen: ScreenController,
    completion: Continuation<Any?>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        assistant.createSession(screen)
    }
}
