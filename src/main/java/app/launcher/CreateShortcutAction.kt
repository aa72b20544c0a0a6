package app.launcher

import dralalio.launcher.shortcut.ShortcutCreationException
import dralalio.launcher.shortcut.UserCanceledShortcutCreationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Creates the shortcut picked in the shortcut preview (ResultDispatchLambda hands it to CoroutineLauncher.launch). */
class CreateShortcutAction(
    private val scope: ShortcutPreviewScreen,
    private val request: ShortcutRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<Any?, Continuation<Any?>, Any?> {

    suspend fun invokeSuspend() {
        try {
            val created = scope.shortcutRequest.createShortcut(request.target, null)
            // The shortcut joins the edited feed (pinned, as "pin and add to favorites" adds it); the editor shows it.
            scope.shortcutRequest.loadShortcuts(created, scope.folder)
            scope.closeScreen()
        } catch (e: UserCanceledShortcutCreationException) {
            // canceled by the user: nothing to report
        } catch (e: ShortcutCreationException) {
            ErrorReporter.report(e)
        }
    }

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { invokeSuspend() }.startCoroutineUninterceptedOrReturn(completion)
}
