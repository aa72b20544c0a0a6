package core

import android.view.View

/** Views of one layout kept for reuse: the first [count] slots of [views] hold them. */
class RecycledViews {
    @JvmField var count = 0
    @JvmField val views = arrayOfNulls<View>(4)
}
