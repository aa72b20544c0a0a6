/*
 * Fills a preview header with a messaging app's title, a relative time and the app's icon, then
 * fades the container in and cross-fades two texts indefinitely, returning only when its coroutine
 * is cancelled at a suspension point.
 */
package app.launcher

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import dralalio.launcher.R
import kotlinx.coroutines.delay

suspend fun updateFontPreview(
    settings: FontManager,
    titleText: TextView,
    previewState: CoroutineScope2,
    thumbnailImage: ImageView,
    container: ViewGroup,
    primaryText: AppCompatTextView,
    secondaryText: AppCompatTextView,
) {
    // Defaults to true, so the first pass of the loop fades secondaryText out and primaryText in.
    var isFirstPreviewVisible = settings.preferences.getBoolean(
        "CUSTOM_FONT_USE_HYBRID_MODE",
        true,
    )

    // Falls back to loading on the repository; if that also yields null, error throws
    // IllegalStateException.
    val sampleApp =
        MessagingApps.findMessagingApp(settings.messenger)
            ?: (settings.messenger as ItemRepository).loadOnBackground()
            ?: error("Required value was null.")
    titleText.text =
        AttributeResolver.format(
            previewState.context,
            R.string.concatenation_dot,
            0,
            0,
            sampleApp.title,
            RelativeTimeText(previewState.context, System.currentTimeMillis(), false, 12)
                .relativeText(),
            6,
        )
    thumbnailImage.setImageDrawable(sampleApp.loadIconSuspend(thumbnailImage.context))

    delay(400L)

    container.fadeIn()
    // primaryText starts invisible so that the first loop branch can fade it in.
    primaryText.alpha = 0f

    delay(4800L)

    // Alternates between the two preview texts, switching every 4.8 seconds.
    while (true) {
        if (isFirstPreviewVisible) {
            // awaitEnd suspends until the 250 ms fade-out finishes, so the fade-in of the other
            // text starts only afterwards.
            secondaryText.animate()
                .alpha(0f)
                .setInterpolator(Interpolators.standard)
                .setDuration(250L)
                .awaitEnd()
            primaryText.fadeIn()
        } else {
            primaryText.animate()
                .alpha(0f)
                .setInterpolator(Interpolators.standard)
                .setDuration(250L)
                .awaitEnd()
            secondaryText.fadeIn()
        }
        isFirstPreviewVisible = !isFirstPreviewVisible
        delay(4800L)
    }
}
