package app.launcher

import android.view.View
import android.view.animation.Animation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes [continuation] once the layout animation of [view] has ended (kind 0: the Pro screen's list). */
class LayoutAnimationCallback(
    @JvmField val kind: Int,
    @JvmField val view: View,
    @JvmField val continuation: Continuation<Unit>,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        continuation.resume(Unit)
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
