package app.launcher

import android.view.ViewGroup

/** Layout params that carry the bottom inset applied to a panel. */
class InsetLayoutParams(width: Int, height: Int) : ViewGroup.LayoutParams(width, height) {
    @JvmField
    var bottomInset: Int = 0
}
