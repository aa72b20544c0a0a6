package app.launcher

/**
 * Hears the end of a spring animation: it stops listening and resumes [waiter], for kind 1 the wait
 * of an overlay's slide.
 */
class AnimationEndCallback(
    private val animation: AnimationHandle,
    private val kind: Int,
    private val waiter: CancellableWaiter
) : ChangeListener {
    override fun onChanged(animationHandle: AnimationHandle, b: Boolean, `val`: Float) {
        animation.listeners.remove(this)
        waiter.resume(Unit)
    }
}
