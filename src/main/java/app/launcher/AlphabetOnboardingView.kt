/*
 * Fades in an onboarding overlay with optional edge scrims, then plays a grow-and-shrink animation
 * on two handle views one after the other. Dismissing it fades it out before handing off to the
 * base overlay. The init block hides the handles and launches a coroutine in scope, so they stay
 * hidden until the fade-in's awaitEnd returns. Because animateHandle suspends, the left handle
 * finishes its animation before the right one becomes visible.
 */
package app.launcher

import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import dralalio.launcher.R
import kotlinx.coroutines.launch

class AlphabetOnboardingView(host: BaseActivity, forwarder: Forwarder, widgetPicker: WidgetPicker) : BaseOverlay(host, forwarder, widgetPicker) {
    val rootView: ViewGroup = createRootView()

    init {
        ColorResolver.attach(rootView, ViewCallback(0, this))
        val scrimView1: View = rootView.findViewById(R.id.scrim_view_left)!!
        val scrimView2: View = rootView.findViewById(R.id.scrim_view_right)!!
        // Scrim gradients are applied only when DimenUtils reports that scrims are enabled for the
        // host; otherwise the scrim views keep their layout background.
        if (!DimenUtils.isScrimDisabled(host)) {
            val intense: Int = ColorResolver.resolveColor(context, R.color.scrim_intense)
            scrimView1.setBackground(GradientFactory.createGradient(intense, 8388611))
            scrimView2.setBackground(GradientFactory.createGradient(intense, 8388613))
        }
        // Starting at zero alpha is what lets the coroutine below fade the overlay in to 1.
        rootView.setAlpha(0.0f)
        val sl: View = rootView.findViewById(R.id.handle_left)!!
        val sr: View = rootView.findViewById(R.id.handle_right)!!
        sl.setVisibility(4)
        sr.setVisibility(4)
        scope.launch {
            rootView.animate().alpha(1.0f).awaitEnd()
            sl.setVisibility(View.VISIBLE)
            animateHandle(sl)
            sr.setVisibility(View.VISIBLE)
            animateHandle(sr)
        }
    }

    // Pops the handle in from its top edge, then shrinks it towards its bottom edge.
    suspend fun animateHandle(view: View) {
        view.scaleY = 0.0f
        view.scaleX = 0.0f
        view.pivotX = view.width / 2.0f
        view.pivotY = 0.0f
        val growAnimator: ViewPropertyAnimator = view.animate().scaleX(1.0f)
            .setInterpolator(Interpolators.EXPAND).setDuration(400L).scaleY(1.0f)
        growAnimator.awaitEnd()
        // Moving the pivot to the bottom after growth makes the shrink collapse toward the bottom
        // edge instead of back to the top.
        view.pivotY = view.height.toFloat()
        val shrinkAnimator: ViewPropertyAnimator = view.animate().scaleX(0.0f).scaleY(0.0f).setDuration(250L)
            .setInterpolator(Interpolators.COLLAPSE)
        shrinkAnimator.awaitEnd()
    }

    override fun dismiss() {
        scope.launch {
            // super.dismiss runs only after the fade-out ends, so the view stays in place while it
            // animates.
            rootView.animate().alpha(0.0f).awaitEnd()
            super.dismiss()
        }
    }

    override val layoutId: Int
        get() = R.layout.dialog_alphabet_onboarding
}
