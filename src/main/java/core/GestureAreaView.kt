package core

import android.content.Context
import android.graphics.Rect
import android.view.View

/**
 * An empty view behind the home screen's content that keeps the system's back gesture away from the screen's
 * edges while the home list or the drawer is being dragged.
 */
class GestureAreaView(context: Context) : View(context) {
    /** Whether the side edges are kept from the system gestures. */
    var excludeEdges = false
        set(value) {
            if (field == value) return
            field = value
            updateExclusion()
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateExclusion()
    }

    private fun updateExclusion() {
        systemGestureExclusionRects = if (excludeEdges) listOf(Rect(0, 0, width, height)) else emptyList()
    }
}
