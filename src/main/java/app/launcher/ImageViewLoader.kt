package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ImageViewLoader(private val target: DetailsSheet) : suspend (CoroutineScope) -> Unit {
    // As DetailsSheet launches it: with the completion of a Java suspend lambda, unused here
    constructor(target: DetailsSheet, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(target)

    override suspend fun invoke(scope: CoroutineScope) {
        target.iconView?.let { icon ->
            val revealAnimator = DetailsSheet.createRevealAnimator(target, icon)
            AnimationAwaiter.await(revealAnimator)
        }
        DetailsSheet.applyState(target, target.finalState)
    }
}
