package app.launcher

import android.view.View
import launcher.DragDismissListener

/** Marks the card's header while its list is scrolled off the top ([scrolled] keeps the last state). */
class ScrollChangeListener(
    private val owner: DragDismissListener,
    private val scrolled: Context2,
) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val offTop = view.canScrollVertically(-1)
        if (offTop != scrolled.flag) {
            scrolled.flag = offTop
            owner.headerText.isActivated = offTop
        }
    }
}
