package dralalio.launcher.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Picture
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import core.CloseAppRequest
import kotlinx.coroutines.Job

/** The view the home screen shows while an app closes into its icon (R.layout.close_app_animation_view). */
class CloseAppAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    lateinit var activity: HomeActivity
    var request: CloseAppRequest? = null
    val picture = Picture()
    var animationJob: Job? = null

    override fun onDraw(canvas: Canvas) {
        canvas.drawPicture(picture)
    }

    /** Ends the animation: stops its job and takes the view off the screen. */
    fun finish() {
        animationJob?.cancel(null)
        animationJob = null
        request = null
        (parent as? ViewGroup)?.removeView(this)
    }

    fun finishAnimation() {
        finish()
    }
}
