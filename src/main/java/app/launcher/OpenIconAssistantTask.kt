package app.launcher

import kotlin.coroutines.Continuation

/** The "open" button of the Icon Assistant sheet: kind 2 starts an icon editing session on the screen. */
class OpenIconAssistantTask(
    private val assistant: IconAssistant,
    private val screen: ScreenController,
    private val kind: Int,
) : suspend (Any?, Any?) -> Unit {
    constructor(assistant: IconAssistant, screen: ScreenController, continuation: Continuation<*>?, kind: Int) :
        this(assistant, screen, kind)

    override suspend fun invoke(sheet: Any?, view: Any?) {
        when (kind) {
            2 -> assistant.createSession(screen)
            else -> throw IllegalArgumentException("OpenIconAssistantTask: unknown kind $kind")
        }
    }
}
