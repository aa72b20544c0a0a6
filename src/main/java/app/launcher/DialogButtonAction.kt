package app.launcher

import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/**
 * A button that a DialogHost2 body added, shown as a sheet button ([DialogBuilder.takeDialogItems]): its action runs
 * with the sheet and the clicked view, then the confirm and dismiss actions, and the page closes with the button's
 * answer, which the caller waiting for the page gets ([ScheduledWork]).
 */
class DialogButtonAction(
    private val dialog: DialogBuilder,
    private val button: DialogItems.Button,
) : suspend (Any?, Any?) -> Unit {

    override suspend fun invoke(sheet: Any?, view: Any?) {
        val scope = sheet as CoroutineScope
        val onClick = button.onClick
        if (onClick is Function3<*, *, *, *>) {
            @Suppress("UNCHECKED_CAST")
            // An action that answers false keeps the page open
            if ((onClick as suspend (Any?, Any?) -> Any?).invoke(sheet, view) == false) return
        } else {
            dialog.run(onClick, scope)
        }
        if (button.positive) {
            dialog.run(dialog.onConfirm, scope)
        }
        // the answer that its action set (DialogItems.addAnswer), else the button's own
        val answer = dialog.result ?: button.result
        dialog.dismiss(answer, scope)
        dialog.listener?.invoke(dialog.host, answer)
        Objects2.dismiss(GlobalContext.get().get<UsageRepository>(), dialog.host, false, null, 4)
    }
}
