package app.launcher

import kotlinx.coroutines.delay

/**
 * Waits 10 seconds, then clears the "~dots~" icon pack if the pro state is not active.
 *
 * @param host Owning [IconThemeController] instance.
 */
class DotsIndicatorJob(private val host: IconThemeController) {

    suspend operator fun invoke() {
        delay(10_000L)
        val pack = host.packRepository.getIconPackPackage()
        if (pack != null && pack == "~dots~") {
            if (ShortcutIconProvider.isDots(pack) && !host.similarAppsSource.getProState().active) {
                host.packRepository.setIconPack(null)
                host.clearIconCaches()
            }
        }
    }
}
