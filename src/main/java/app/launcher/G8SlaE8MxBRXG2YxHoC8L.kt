package app.launcher

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * androidx's SpringAnimation of a view's property under the shrunk build's names: [configureSpring] sets the
 * spring, [v00NPVAnvVsc7yEmcOdABZ3buiZR] the start velocity, [YAuV2dSk4d9fLc2Y1WqaL3K0FRs] animates to a
 * final position, [iCrmON9sWkOa6EFZZ9cwOBmxr64x] cancels, [awaitSettled] waits until it comes to rest.
 */
class G8SlaE8MxBRXG2YxHoC8L(view: View, property: DynamicAnimation.ViewProperty) {
    @JvmField
    val animation = SpringAnimation(view, property)

    fun configureSpring(stiffness: Float, dampingRatio: Float) {
        animation.spring = SpringForce().setStiffness(stiffness).setDampingRatio(dampingRatio)
    }

    var v00NPVAnvVsc7yEmcOdABZ3buiZR: Float = 0f
        set(value) {
            field = value
            animation.setStartVelocity(value)
        }

    fun YAuV2dSk4d9fLc2Y1WqaL3K0FRs(finalPosition: Float) {
        animation.animateToFinalPosition(finalPosition)
    }

    fun iCrmON9sWkOa6EFZZ9cwOBmxr64x() {
        animation.cancel()
    }

    suspend fun awaitSettled() {
        if (!animation.isRunning) return
        suspendCancellableCoroutine<Unit> { continuation ->
            val listener = object : DynamicAnimation.OnAnimationEndListener {
                override fun onAnimationEnd(
                    animation: DynamicAnimation<*>?,
                    canceled: Boolean,
                    value: Float,
                    velocity: Float,
                ) {
                    animation?.removeEndListener(this)
                    if (continuation.isActive) continuation.resume(Unit)
                }
            }
            animation.addEndListener(listener)
            continuation.invokeOnCancellation { animation.removeEndListener(listener) }
        }
    }

    companion object {
        /** The property the unlocked Pro screen's card springs on. */
        @JvmField
        val qqM6cvsPTQPGkbRN: DynamicAnimation.ViewProperty = DynamicAnimation.TRANSLATION_Y
    }
}
