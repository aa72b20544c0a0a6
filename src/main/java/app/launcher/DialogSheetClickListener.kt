package app.launcher

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/** The click on a dialog sheet's button: runs the button's suspend action with the sheet and the clicked view. */
class DialogSheetClickListener(private val adapter: DialogSheetAdapter, private val kind: Int) : ScopedAction {

    override fun invoke(view: Any?, item: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val action = (item as ButtonItem).action as Function3<Any?, Any?, Any?, Any?>?
        if (action == null) {
            // A button without an action of its own closes the sheet: its page leaves the navigator, which answers the sheet's listener.
            Objects2.dismiss(GlobalContext.get().get<UsageRepository>(), adapter.radioRenderer.sheetModel, false, null, 4)
            return Unit
        }
        adapter.switchRenderer.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
                action.invoke(adapter.radioRenderer, view, completion)
            }
        }
        return Unit
    }
}
