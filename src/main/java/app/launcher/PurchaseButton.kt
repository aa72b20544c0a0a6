package app.launcher

import android.view.View

/** The Pro button of the settings and details screens: its title, optional subtitle and click action. */
class PurchaseButton(
    @JvmField val title: CharSequence,
    @JvmField val subtitle: CharSequence?,
    @JvmField val onClick: (View) -> Unit,
) {
    /** The callers' names for [title] and [subtitle]. */
    val primaryText: CharSequence get() = title
    val secondaryText: CharSequence? get() = subtitle

    /** A dialog button's click (sheet, view, continuation): runs [onClick] with the clicked view. */
    fun launch(sheet: Any?, view: Any?, continuation: Any?): Any? {
        onClick(view as View)
        return Unit
    }
}
