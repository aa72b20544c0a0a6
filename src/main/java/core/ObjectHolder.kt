package core

import android.content.Context
import android.util.SparseArray
import android.view.GestureDetector

/**
 * A value of the home screen made when first read: the view pools by layout (kind 29), or the gesture
 * detector of a view with its listener.
 */
class ObjectHolder private constructor(
    private val kind: Int,
    private val context: Context?,
    private val listener: GestureDetector.OnGestureListener?,
) {
    constructor(kind: Int) : this(kind, null, null)

    constructor(context: Context, listener: GestureDetector.OnGestureListener) : this(0, context, listener)

    val value: Any by lazy {
        if (kind == VIEW_POOLS) SparseArray<RecycledViews>() else GestureDetector(context, listener!!)
    }

    private companion object {
        const val VIEW_POOLS = 29
    }
}
