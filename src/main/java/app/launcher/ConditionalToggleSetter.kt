package app.launcher

/**
 * Applies the selection only if the shortcut access check passes.
 */
private suspend fun AppScope3.ConditionalToggleSetter(
    key: IconTarget,
    enabled: BooleanLatch
) {
    if (actions.checkShortcutAccess()) {
        applySelection(key, true, enabled)
    }
}
