/*
 * Fades the held view to transparent and shrinks it to 80% over 250 ms, then removes it from the
 * activity's root view.
 */
package app.launcher

import android.view.View
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class ViewFadeOutCoroutine(
    val dispatcher: Ref.ObjectRef<View>,
    val activity: HomeActivity) {
    suspend operator fun invoke(cs: CoroutineScope) {
        dispatcher.element
            .animate()
            .alpha(0f)
            .setInterpolator(Interpolators.exit)
            .setDuration(250)
            .scaleX(0.8f)
            .scaleY(0.8f)
            .awaitEnd()
        // This runs only after awaitEnd returns, so the view stays attached for the whole
        // animation.
        activity.rootView.removeView(dispatcher.element)
    }
}
