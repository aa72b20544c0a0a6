package app.launcher

private suspend fun IconPack.runInitializerCoroutine(
    skipFirstRun: Boolean?,
    description: ProfileType
) {
    app.launcher.ApiKeyBuilder.instance.runSuspend(
        initializer,
        lifecycle,
        lifecycleScope,
        skipFirstRun,
        description
    )
}
