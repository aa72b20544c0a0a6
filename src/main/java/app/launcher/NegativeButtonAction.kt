package app.launcher

import kotlin.coroutines.Continuation

/** The "Keep" button of the icon pack's default-icon dialog: the app keeps the pack's own icon. */
class NegativeButtonAction(
    private val loader: IconPackLoader,
    private val target: IconTarget,
    private val packageName: String,
    private val screen: ScreenController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(dialog: Any?, view: Any?) {
        loader.loadPack(target, packageName, loader.view!!)
    }
}
