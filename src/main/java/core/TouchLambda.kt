package core

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/** A touch listener of the home screen; kind 3 feeds a view's touches to its gesture detector, held by [target]. */
class TouchLambda(@Suppress("unused") private val kind: Int, private val target: Any) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // the detector only watches: the view still gets the touch for its click and long click
        ((target as ObjectHolder).value as GestureDetector).onTouchEvent(event)
        return false
    }
}
