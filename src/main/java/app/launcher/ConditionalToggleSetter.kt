package app.launcher

/**
 * Applies the selection only if the shortcut access check passes.
 */
private suspend fun AppSelectionViewModel.ConditionalToggleSetter(
    key: SelectionKey,
    enabled: BooleanCheckerRef
) {
    if (dispatcher.checkShortcutAccess()) {
        updateSelection(key, true, enabled)
    }
}
