package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Starts the animation and waits until it ends; cancelling the wait cancels the animation. */
suspend fun ViewPropertyAnimator.suspendUntilEndListener() {
    suspendCancellableCoroutine<Unit> { continuation ->
        continuation.invokeOnCancellation { cancel() }
        setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                setListener(null)
                if (continuation.isActive) continuation.resume(Unit)
            }
        })
        start()
    }
}
