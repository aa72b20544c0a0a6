package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Parcel
import android.os.Parcelable
import android.view.ViewPropertyAnimator
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until an animation ends; beside it the helpers the same name carries: the index of a window
 * insets type bit, the spring set-up of an animation handle, SafeParcelWriter's header helpers and the
 * `launch$default` builder.
 */
object AnimationAwaiter {

    /** Suspends until [animator] ends; cancelling the caller cancels the animation. */
    @JvmStatic
    suspend fun await(animator: ViewPropertyAnimator) {
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { animator.cancel() }
            animator.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animator.setListener(null)
                    if (continuation.isActive) continuation.resume(Unit)
                }
            })
        }
    }

    /** Starts [animator] unless it runs already and suspends until it ends. */
    @JvmStatic
    suspend fun await(animator: Animator) {
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { animator.cancel() }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animation.removeListener(this)
                    if (continuation.isActive) continuation.resume(Unit)
                }
            })
            if (!animator.isStarted) animator.start()
        }
    }

    @JvmStatic
    suspend fun awaitEnd(animator: ViewPropertyAnimator) = await(animator)

    @JvmStatic
    suspend fun awaitAnimation(animator: ViewPropertyAnimator) = await(animator)

    /** WindowInsetsCompat.Type.indexOf: the index of a single type bit from 1 to 256. */
    @JvmStatic
    fun bitIndex(type: Int): Int = when (type) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
    }

    /** Gives [handle] a spring of [stiffness] and [dampingRatio], resting at [finalPosition] when one is given. */
    @JvmStatic
    fun configure(handle: AnimationHandle, stiffness: Float, dampingRatio: Float, finalPosition: Float?) {
        val spring = if (finalPosition == null) SpringConfig() else SpringConfig(finalPosition)
        spring.setStiffness(stiffness)
        spring.setDampingRatio(dampingRatio)
        handle.spring = spring
    }

    /** The `$default` shape of [configure]: bit 1 of [mask] leaves the damping ratio to 1 (no bounce). */
    @JvmStatic
    fun applySpring(handle: AnimationHandle, stiffness: Float, dampingRatio: Float, mask: Int) =
        configure(handle, stiffness, if (mask and 2 != 0) 1f else dampingRatio, null)

    // SafeParcelWriter: a field is written as a header (id and size) followed by its data.

    /** Writes the header of field [id] with a size to fill in later; returns where the data starts. */
    @JvmStatic
    fun beginHeader(parcel: Parcel, id: Int): Int {
        parcel.writeInt(id or -0x10000)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    @JvmStatic
    fun beginObjectHeader(parcel: Parcel, id: Int): Int = beginHeader(parcel, id)

    /** Fills in the size of the data that began at [start]. */
    @JvmStatic
    fun endHeader(parcel: Parcel, start: Int) {
        val end = parcel.dataPosition()
        parcel.setDataPosition(start - 4)
        parcel.writeInt(end - start)
        parcel.setDataPosition(end)
    }

    @JvmStatic
    fun finishObjectHeader(parcel: Parcel, start: Int) = endHeader(parcel, start)

    /** Writes the header of field [id] whose data of [size] bytes follows. */
    @JvmStatic
    fun writeHeader(parcel: Parcel, id: Int, size: Int) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id or -0x10000)
            parcel.writeInt(size)
        } else {
            parcel.writeInt(id or (size shl 16))
        }
    }

    /** Writes [value] as field [id]; a null value is left out. */
    @JvmStatic
    fun writeString(parcel: Parcel, id: Int, value: String?) {
        if (value == null) return
        val start = beginHeader(parcel, id)
        parcel.writeString(value)
        endHeader(parcel, start)
    }

    /** Writes [value] as field [id]; a null value is left out. */
    @JvmStatic
    fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) {
        if (value == null) return
        val start = beginHeader(parcel, id)
        value.writeToParcel(parcel, flags)
        endHeader(parcel, start)
    }

    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, flags: Int): Job =
        CoroutineLauncher.launch(scope, context, start, block, flags)
}

/** Suspends until this animation ends (see [AnimationAwaiter.await]). */
suspend fun ViewPropertyAnimator.awaitEnd() = AnimationAwaiter.await(this)

/** Suspends until this animation ends (see [AnimationAwaiter.await]). */
suspend fun Animator.awaitEnd() = AnimationAwaiter.await(this)
