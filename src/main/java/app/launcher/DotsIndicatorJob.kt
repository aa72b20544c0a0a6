package app.launcher

import kotlinx.coroutines.delay

/**
 * Waits 10 seconds, then clears the "~dots~" icon pack if the pro state is not active.
 *
 * @param host Owning [IconThemeController] instance.
 */
class DotsIndicatorJob(private val host: IconThemeController) : suspend (Any?) -> Unit {
    constructor(host: IconThemeController, completion: kotlin.coroutines.Continuation<Any?>?) : this(host)

    override suspend fun invoke(scope: Any?) = invoke()

    suspend operator fun invoke() {
        delay(10_000L)
        val packs = host.packRepository as IconPackRepository
        val pack = packs.getIconPackPackage()
        if (pack != null && pack == "~dots~") {
            // The dots pack is part of Pro: it is put back to the default once Pro is gone.
            if (!(host.similarAppsSource as ProBadgeController).getProState().active) {
                packs.setIconPack(null)
                host.clearIconCaches()
            }
        }
    }
}
