/*
 * Drives an endless fade-in, hold, fade-out slideshow through one shared image view and title,
 * advancing a counter once per pass.
 */
package app.launcher

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.transition.Fade

// Cycles through the items forever: a pause of 800 ms, then each item is shown for 1600 ms.
internal suspend fun slideshowCoroutine(
    wrapperComponent: ContextThemeWrapper,
    itemsInterpList: List<InterpolatedPoint>,
    screenshot1: ImageView,
    containerView: ViewGroup,
    title1: TextView,
) {
    var displayedScreenshot = 0
    Delay.delay(800L)
    while (true) {
        // The modulo wraps the counter, so with 3 items a count of 4 shows item 1; an empty list
        // makes it throw ArithmeticException.
        val item = itemsInterpList[displayedScreenshot % itemsInterpList.size]

        AnimationRunner.beginTransition(containerView, Fade(Fade.IN))
        screenshot1.setVisibility(View.VISIBLE)
        title1.setVisibility(View.VISIBLE)
        screenshot1.setImageDrawable(item.loadDrawable(wrapperComponent))
        title1.text = item.title
        Delay.delay(1600L)

        AnimationRunner.beginTransition(containerView, Fade(Fade.OUT))
        // INVISIBLE keeps both views' layout space while hidden.
        screenshot1.setVisibility(View.INVISIBLE)
        title1.setVisibility(View.INVISIBLE)

        displayedScreenshot++
        Delay.delay(800L)
    }

}
