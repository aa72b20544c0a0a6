/*
 * Resets the custom icon for request in the section's icon cache and scope.
 */
package app.launcher

class LoadSettingAction(
    private val section: IconPackSection,
    private val request: KeyPair
) {
    suspend operator fun invoke() {
        val iconCache = section.iconCache as CustomIconResetter
        iconCache.resetCustomIcon(section.scope, request, false)
    }
}
