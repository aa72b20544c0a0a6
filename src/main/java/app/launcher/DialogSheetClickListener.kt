package app.launcher

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/** The click on a dialog sheet's button: runs the button's suspend action with the sheet and the clicked view. */
class DialogSheetClickListener(private val adapter: DialogSheetAdapter, private val kind: Int) : ScopedAction {

    override fun invoke(view: Any?, item: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val action = (item as ButtonItem).action as Function3<Any?, Any?, Any?, Any?>? ?: return Unit
        adapter.switchRenderer.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
                action.invoke(adapter.radioRenderer, view, completion)
            }
        }
        return Unit
    }
}
