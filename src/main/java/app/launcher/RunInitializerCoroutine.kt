/*
 * Runs profile setup with this pack's migration helper and stats repository plus one dependency
 * resolved from Koin's global context.
 */
package app.launcher

private suspend fun IconPack.runInitializerCoroutine(
    skipFirstRun: Boolean?,
    description: ProfileType
) {
    ProfileSetup.setUp(
        migrationHelper,
        org.koin.core.context.GlobalContext.get().get(),
        itemStatsRepository,
        skipFirstRun,
        description
    )
}
