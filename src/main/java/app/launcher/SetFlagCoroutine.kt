package app.launcher

/**
 * Suspend function: Updates the selection of the target when the dispatcher call succeeds.
 */
suspend fun setFlag(scope: AppScope3, account: IconTarget, item: BooleanLatch) {
    if (scope.actions.removeShortcut(account as CacheEntry, scope.feedList, false)) {
        scope.applySelection(account, false, item)
    }
}
