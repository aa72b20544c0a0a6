/*
 * Shows an animated notification preview: it sets the icon of the app tied to the digest's
 * identity, waits, fades the parent in, then reveals a title line and a fixed sample message. The
 * calls must run in this order, because the fade has to finish before the text changes are made.
 */
package app.launcher

import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import dralalio.launcher.R
import kotlinx.coroutines.delay

suspend fun notificationPreview(
    consts: NotificationDigest,
    imageView: ImageView,
    parent: ViewGroup,
    viewState: ItemViewState,
    textView: TextView,
    contentView: AppCompatTextView,
    foregroundView: View
) {
    val identity = consts.identity
    // A registered messaging app is used first; otherwise the identity is cast to ItemRepository
    // and loaded, which throws if it is not one or if the load returns null.
    val app =
        MessagingApps.findMessagingApp(identity) ?: checkNotNull((identity as ItemRepository).loadOnBackground())
    val icon = app.getIconAsync(imageView.context)
    imageView.setImageDrawable(icon)

    // Holds the icon on screen for a moment before the fade starts.
    delay(400L)

    val pulseAnimator = parent.animate()
        .alpha(1f)
        .setInterpolator(Interpolators.standard)
        .setDuration(300L)
    // The view changes below run only after awaitEnd returns, which keeps them out of the fade.
    pulseAnimator.awaitEnd()

    // The transition is started before any view is changed, so the text and visibility changes
    // made next under viewState.root are animated together.
    TransitionManager.beginDelayedTransition(viewState.root)
    // The current time is passed in, so the relative text describes the present moment.
    val text = System.currentTimeMillis()
    val time = RelativeTimeText(viewState.context, text, false, 12).relativeText()
    val concatenated = formatString(
        viewState.context,
        R.string.concatenation_dot,
        first = app.title,
        second = time
    )
    textView.text = concatenated
    contentView.visibility = View.VISIBLE
    foregroundView.visibility = View.VISIBLE
    contentView.text = formatString(
        viewState.context,
        R.string.concatenation_dot,
        firstRes = R.string.notification_onboarding_button_preview_sender,
        secondRes = R.string.notification_onboarding_button_preview_message
    )
}
