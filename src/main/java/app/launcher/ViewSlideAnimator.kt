/*
 * Slides the overlay content up into view, pauses, then highlights the label view.
 */
package app.launcher

import android.view.View
import kotlinx.coroutines.delay

class ViewSlideAnimator(
    private val host: PurchaseAnimationOverlay
) {
    suspend fun run() {
        val label = host.getLabelView()
        label?.elevation = 0f

        val container = host.container
        host.contentView.apply {
            // Placing the content's top at the container height starts it just below view.
            y = container.height.toFloat()
            setVisibility(View.VISIBLE)
        }
        host.enterAnimator.apply {
            // Ends with the bottoms aligned: an 800 container and 300 content give endY 500.
            val endY = (container.height - host.contentView.height).toFloat()
            animateTo(endY)
            awaitCancelable()
        }

        delay(timeMillis = 400)

        label?.let {
            host.labelView = it
            host.applyButtonHighlight(it)
        }
    }
}
