package app.launcher

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal class HeaderRevealContinuation(
    private val view: View,
    private val title: String,
    private val icon: Drawable?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Find the TextView in the view
        val textView = view.requireViewById<AppCompatTextView>(R.id.header_text_view).apply {
            // Set the text
            text = title

            // Set the icon
            icon?.let { setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null) }

            // hide it initially
            visibility = View.INVISIBLE
        }

        // Wait a moment before revealing
        delay(600)

        // Create the reveal animation, starting at the start edge, vertically centered
        val revealAnim = ColorBlender.createRevealAnimator(textView, 0, textView.height / 2)
            .run {
                addListener(
                    RevealListener(textView)
                )
                duration = 800
                this
            }

        // Start the animation
        revealAnim.start()
    }
}
