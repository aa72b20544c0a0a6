package app.launcher

import kotlinx.coroutines.launch

/**
 * A shape tile of the icon shape dialog (its checked-change action): choosing it makes [shape] the chosen
 * shape and draws the previews ([adapter], absent when there are none) again.
 */
class ShapeClickHandler(
    private val chosen: DayHolder,
    private val shape: Int,
    private val adapter: IconAdapter?,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(sheet: Any?, view: Any?, checked: Any?) {
        if (checked == true && chosen.counter != shape) {
            chosen.counter = shape
            val page = sheet as ThemeState
            val previews = adapter ?: return
            page.owner.launch { previews.loadItems(page.activity as AppContext3) }
        }
    }
}
