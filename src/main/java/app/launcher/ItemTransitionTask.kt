package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import kotlinx.coroutines.delay

/**
 * Swaps in a new icon and label, then reveals [view] with a circular animation.
 *
 * Operation sequence:
 *  1. Make [view] invisible
 *  2. Delay 600 ms
 *  3. Load the new drawable through [loader] with [anchor]'s context
 *  4. Set the preview image drawable and label text
 *  5. Create a circular reveal animation from the preview image center
 *  6. Attach a listener to the animation
 *  7. Set animation duration to 800 ms and start
 */
internal suspend fun itemTransitionTask(
    view: View,
    loader: suspend (Context) -> Drawable,
    anchor: View,
    image: AppCompatImageView,
    titleView: TextView,
    text: CharSequence
) {
    // Step 1: Hide the view before the reveal animation
    view.visibility = View.INVISIBLE

    // Step 2: Wait before loading and revealing
    delay(600L)

    // Step 3: Load the new drawable
    val pm = anchor.context
    val label = loader(pm)

    // Step 4: Update the preview icon + label
    image.setImageDrawable(label)
    titleView.text = text

    // Step 5: Calculate circular reveal center from preview image position
    val centerX = (image.x + image.width / 2f).toInt()
    val centerY = (image.y + image.height / 2f).toInt()

    val animator = ColorBlender.circularReveal(view, centerX, centerY)
    animator.addListener(ViewAnimatorListener(3, view))
    animator.duration = 800L
    animator.start()
}

/** [itemTransitionTask] as a block for a coroutine launch: [loader] is the suspend lambda that loads the new icon. */
class ItemTransitionTask(
    private val view: View,
    private val loader: ScopedAction,
    private val anchor: View,
    private val image: AppCompatImageView,
    private val titleView: TextView,
    private val text: CharSequence,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        itemTransitionTask(view, loader as suspend (Context) -> Drawable, anchor, image, titleView, text)
    }
}
