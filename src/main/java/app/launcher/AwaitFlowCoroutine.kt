/*
 * Runs the migration steps of this listener's scope, which must be a WellbeingMigration.
 */
package app.launcher

internal suspend fun WellbeingMigrationListener.AwaitFlowCoroutine() {
    (scope as WellbeingMigration).runMigrationSteps()
}
