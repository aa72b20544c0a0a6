package app.launcher

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R

/**
 * Once [recyclerView] is laid out, clips it at half the toolbar background's height and pads its top by
 * the full height, so the list starts behind the toolbar background. [host] is the toolbar background
 * itself ([kind] 2, the wallpaper collection) or the Pro screen whose root holds it ([kind] 0).
 */
class LayoutChangeListener(
    private val kind: Int,
    private val recyclerView: RecyclerView,
    private val host: Any?,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        view.removeOnLayoutChangeListener(this)
        val toolbarBackground: View = when (kind) {
            0 -> {
                val screen = host as PurchaseProScreen
                screen.basePaddingBottom = recyclerView.paddingBottom
                screen.rootView.findViewById<View>(R.id.toolbar_background)!!
            }
            else -> host as View? ?: return
        }
        val height = toolbarBackground.height
        recyclerView.clipBounds = Rect(0, height / 2, recyclerView.width, Int.MAX_VALUE)
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            recyclerView.paddingTop + height,
            recyclerView.paddingRight,
            recyclerView.paddingBottom,
        )
        recyclerView.scrollToPosition(0)
    }
}
