package app.launcher

import android.view.View

/** The container's haptics: [PrefsProvider] holds the vibrator and the haptic feedback setting. */
typealias HapticsControllerImpl = PrefsProvider

/** Whether haptic feedback is allowed in the settings and on [view]. */
fun PrefsProvider.isFeedbackEnabled(view: View): Boolean = hapticAllowed && view.isHapticFeedbackEnabled
