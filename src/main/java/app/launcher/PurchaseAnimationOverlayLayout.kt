package app.launcher

import android.view.View
import kotlin.coroutines.Continuation

/** Shows an overlay once it is laid out: it is bound, starts below its container and springs up into place. */
class PurchaseAnimationOverlayLayout(
    private val overlay: PurchaseAnimationOverlay,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val view = overlay.contentView
        overlay.bindContent()
        view.translationY = overlay.container.height.toFloat()
        view.visibility = View.VISIBLE
        overlay.enterAnimator.animateTo(0f)
    }
}
