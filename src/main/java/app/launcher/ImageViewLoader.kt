package app.launcher

class ImageViewLoader(private val target: DetailsSheet) : SuspendInvoker<WorkScope> {
    override suspend fun invoke(scope: WorkScope) {
        target.iconView?.let { icon ->
            val revealAnimator = DetailsSheet.createRevealAnimator(target, icon)
            AnimationAwaiter.await(revealAnimator)
        }
        DetailsSheet.applyState(target, target.finalState)
    }
}
