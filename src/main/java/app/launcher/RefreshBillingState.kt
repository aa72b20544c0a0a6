/*
 * Loads the section's pack icons using its scope2 flag and IO dispatcher.
 */
package app.launcher

suspend fun refreshBillingState(section: IconPackSection) {
    section.iconLoader.loadPackIcons(
        isActive = section.scope2,
        iconRequestParamsIoDispatcher = section.ioDispatcher
    )
}
