package app.launcher

import android.view.View
import launcher.DragDismissListener

/**
 * The notification card's observers of its presenter: 0 shows the card's down chevron while the shown
 * notification can be expanded, 1 shows the reply field for the pending reply request.
 */
class ToggleObserver(
    private val owner: DragDismissListener,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> owner.dismissView.visibility = if (value == true) View.VISIBLE else View.GONE
            else -> owner.setReplyVisible(value as ActionList?)
        }
    }
}
