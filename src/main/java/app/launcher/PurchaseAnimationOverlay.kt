/*
 * Shows a layout on the purchase screen, then slides it off and removes it, using a spring
 * animation on its vertical translation. The constructor inflates the layout into the activity's
 * root view, keeps it invisible and registers for the first global layout. That first layout
 * unregisters the listener, launches PurchaseAnimationOverlayLayout in coroutineScope and passes
 * the measured height to the activity's lifecycle controller. hideOverlay cancels that scope,
 * animates the translation to the container height, cancels any button highlight, waits for the
 * slide to end and removes the view. Subclasses fill in bindContent and may override getLabelView
 * and animateOverlay.
 */
package app.launcher

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.cancel

abstract class PurchaseAnimationOverlay(
    @JvmField val activity: Tag,
    @JvmField val styleRes: PurchaseScreenConfig,
    layoutRes: Int
) : ViewTreeObserver.OnGlobalLayoutListener, Refreshable2 {
    @JvmField var exitAnimator: AnimationHandle? = null
    @JvmField var labelView: TextView? = null
    /**
     * This cast and the one at purchaseViewModel throw ClassCastException if the activity is not
     * of that type.
     */
    @JvmField val hostActivity: AppContext3 = activity as AppContext3
    @JvmField val ownerActivity: AppContext3 = hostActivity
    /** The purchase screen as the lifecycle that the overlay's button work runs in. */
    @JvmField val appContext: androidx.lifecycle.LifecycleOwner = hostActivity
    @JvmField val purchaseViewModel: ProPurchaseController? = (activity as PurchaseProActivity).purchaseController
    // The billing stand-in knows no purchase, so no product id
    @JvmField val priceInfo: PurchaseHashHelper.PriceInfo = PurchaseHashHelper.PriceInfo(hostActivity, null)
    @JvmField val container: ViewGroup = ownerActivity.getRootView()
    /**
     * Inflated with attachToRoot false so that the container supplies layout params while init
     * adds the view exactly once.
     */
    @JvmField val contentView: ViewGroup =
        ownerActivity.layoutInflater.inflate(layoutRes, container, false) as ViewGroup
    @JvmField val coroutineScope: ColorSwatchState =
        ContextMenuHolder.createScope(ColorResolver.scopeContext(ownerActivity))
    @JvmField val enterAnimator: AnimationHandle

    init {
        val animation = AnimationHandle(contentView as Any, AnimationHandle.TRANSLATION_Y)
        AnimationAwaiter.applySpring(animation, 150.0f, 0.0f, 6)
        enterAnimator = animation
        container.addView(contentView)
        // Stays hidden until the first layout pass has measured it.
        contentView.visibility = View.INVISIBLE
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
        ColorResolver.setInsetsListener(contentView, InsetsCallback(2))
    }

    final override fun onAnimationStart(bridge: LauncherBridge) {}

    final override fun onAnimationCancel() {}

    final override fun onAnimationEnd() {}

    abstract fun bindContent()

    open fun getLabelView(): TextView? {
        return null
    }

    final override fun onGlobalLayout() {
        val view: View = contentView
        // Global layout fires on every layout pass, so removing the listener first limits the show
        // job and the height report to the first pass.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val showJob = PurchaseAnimationOverlayLayout(this, null)
        CoroutineLauncher.launch(coroutineScope, null, 0, showJob, 3)
        val height = view.height
        val controller = (activity as PurchaseProActivity).lifecycleController
        // Skipped when the activity has no lifecycle controller.
        controller?.onLayoutChanged(height)
    }

    final override fun onAnimationRepeat() {}

    open fun animateOverlay(continuation: Continuation<Any?>?): Any? {
        return hideOverlay(this, continuation)
    }

    fun applyButtonHighlight(view: View) {
        val highlight = AnimationHandle(view, ColorBlender.ELEVATION)
        val spring = DimensionsManager(0.0f)
        spring.setStart(5.0f)
        spring.setEnd(0.0f)
        highlight.translationSpec = spring
        // The start velocity scales with screen density, so at density 2.0 it is 10.0.
        highlight.velocity = hostActivity.resources.displayMetrics.density * 5.0f
        highlight.animateTo(hostActivity.resources.getDimension(R.dimen.elevation_purchase_button_highlighted))
        // Kept so that hideOverlay can cancel the highlight before the view is removed.
        exitAnimator = highlight
    }

    companion object {
        /**
         * Slides the overlay below the container, waits for the slide to finish and then removes it.
         */
        @JvmStatic
        fun hideOverlay(overlay: PurchaseAnimationOverlay, continuation: Continuation<Any?>?): Any? {
            var target = overlay
            val frame: HideOverlayFrame
            // A frame with the high bit set is being resumed and can be reused.
            if (continuation is HideOverlayFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = HideOverlayFrame(target, continuation)
            }
            val result = frame.result
            val suspended = COROUTINE_SUSPENDED
            val label = frame.label
            val unit = Unit
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                target = frame.overlay
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                // Cancelling the scope stops any show job launched by onGlobalLayout before the
                // slide starts.
                target.coroutineScope.cancel(null)
                // For a container 1920 px tall, the view's translation goes to 1920, shifting it
                // down by the whole container height.
                val height = target.container.height.toFloat()
                val slide = target.enterAnimator
                slide.animateTo(height)
                target.exitAnimator?.cancel()
                target.exitAnimator = null
                // The overlay and label 1 are stored before the wait, so a resume finds its target
                // and goes straight to removal.
                frame.overlay = target
                frame.label = 1
                // animateTo must already have started the animation, or no end callback would ever
                // resume the wait.
                if (!slide.running) {
                    throw IllegalStateException("Animation must already be running before calling waitForCompletion to ensure it completes")
                }
                // AnimationEndCallback resumes this waiter when the slide ends, and awaitResult
                // returns COROUTINE_SUSPENDED if the slide has not ended yet.
                val waiter = CancellableWaiter(frame.intercepted())
                slide.listeners.add(AnimationEndCallback(slide, 1, waiter))
                val outcome = waiter.awaitResult()
                if ((if (outcome !== suspended) unit else outcome) === suspended) {
                    return suspended
                }
            }
            // Reached directly when the wait did not suspend, or on a resume with label 1.
            target.container.removeView(target.contentView)
            return unit
        }
    }
}
