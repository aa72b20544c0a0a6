package app.launcher

suspend fun run(target: IconAssistant, action: ScreenController) {
    target.execute(action)
}

/** "Edit icons individually" with icons missing from the pack: runs [run] for the icon dialog's screen. */
class RunSuspendCoroutine(
    private val assistant: IconAssistant,
    private val screen: ScreenController,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        run(assistant, screen)
    }
}
