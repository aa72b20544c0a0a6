package app.launcher

internal suspend fun themeApplyCoroutine(owner: IconPackLoader,
    source: IconTarget
) {
    owner.resultHandler.resetCustomIcon(source, null, false)
}
