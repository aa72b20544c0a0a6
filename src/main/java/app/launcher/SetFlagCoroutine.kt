package app.launcher

/**
 * Suspend function: Updates the selection of the target when the dispatcher call succeeds.
 */
suspend fun setFlag(scope: AppScope3, account: IconTarget, item: SelectionOptions) {
    if (scope.dispatcher.removeShortcut(account as CacheEntry, scope.folder, false)) {
        scope.updateSelection(account, false, item)
    }
}
