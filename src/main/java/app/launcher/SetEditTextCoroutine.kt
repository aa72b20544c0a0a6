package app.launcher

import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import launcher.DragDismissListener

suspend fun writeMessage(c: DragDismissListener, items: ActionList, text: CharSequence?) {
    val presenter = c.presenter as ActionListPresenter
    presenter.tryOpen(c.recyclerView, items)
    if (text != null) {
        val editText: EditText = c.replyEditText
        editText.setText(text)
        editText.setSelection(text.length)
    }
}

/** The reply field's editor action as a coroutine body: opens the request and puts [text] in the field. */
class SetEditTextCoroutine(
    private val owner: DragDismissListener,
    private val items: ActionList,
    private val text: CharSequence?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        writeMessage(owner, items, text)
    }
}
