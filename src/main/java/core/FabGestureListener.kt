package core

import android.content.Intent
import android.view.GestureDetector
import android.view.MotionEvent
import dralalio.launcher.ui.HomeActivity

/** The large button's gestures: a fling upward opens the list of all apps. */
class FabGestureListener(private val activity: HomeActivity) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (velocityY >= 0 || Math.abs(velocityY) < Math.abs(velocityX)) return false
        activity.handleIntent(Intent("android.intent.action.ALL_APPS"), false)
        return true
    }
}
