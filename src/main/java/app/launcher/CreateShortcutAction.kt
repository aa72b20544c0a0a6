package app.launcher

import dralalio.launcher.shortcut.ShortcutCreationException
import dralalio.launcher.shortcut.UserCanceledShortcutCreationException

class CreateShortcutAction(
    private val scope: ShortcutPreviewScreen,
    private val request: ShortcutRequest
) {

    suspend fun invokeSuspend() {
        try {
            val entry = scope.shortcutRequest.loadEntry(request.target, scope.host)
            scope.shortcutCreator().createShortcut(entry, scope.label)
        } catch (e: UserCanceledShortcutCreationException) {
            // canceled by the user: nothing to report
        } catch (e: ShortcutCreationException) {
            scope.shortcutLabel.handle(e, null)
        }
    }
}
