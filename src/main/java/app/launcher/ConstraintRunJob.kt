package app.launcher

class ConstraintRunJob(
    private val loader: IconPackLoader,
    private val target: IconTarget,
    private val customIcon: DotsCustomIcon,
) {
    suspend operator fun invoke() {
        val resetter = loader.resultHandler as CustomIconResetter
        resetter.resetCustomIcon(target, KeyPair(customIcon, null), false)
    }
}
