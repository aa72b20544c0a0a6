/*
 * Runs deferred setup once the data loader has finished loading. It pauses for 100 ms and attaches
 * the shared setup state to its observer. It then either builds a setup record handler from the
 * state's dependencies or marks setup as skipped.
 */
package app.launcher

import kotlinx.coroutines.delay

class DelayedSetupTask(private val setupState: SetupState) {
    suspend operator fun invoke() {
        awaitLoad(setupState.dataLoader)
        delay(100)
        attachSetupState(setupState.setupObserver, setupState)
        if (!setupState.skipSetup) {
            val dependencies = setupState.dependencies
            SetupRecordHandler(
                setupState,
                dependencies.sdcardDir,
                dependencies.schemaVersion,
                dependencies.scope,
                dependencies.bundledSetupDir,
                dependencies.database,
                dependencies.setupSource,
                dependencies.resolver,
                dependencies.file,
                dependencies.packageManager,
            )
        } else {
            // Exactly one branch runs, so setupSkipped stays unset whenever a handler is created.
            setupState.setupSkipped.value = true
        }
    }
}
