package app.launcher

import android.widget.EditText

suspend fun writeMessage(c: DragDismissListener, items: ActionList, text: CharSequence?) {
    val presenter = c.parent as ActionListPresenter
    presenter.tryOpen(c.recyclerView, items)
    if (text != null) {
        val editText: EditText = c.replyEditText
        editText.setText(text)
        editText.setSelection(text.length)
    }
}
