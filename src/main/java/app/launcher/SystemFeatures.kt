package app.launcher

import android.os.Build

/** Platform features that depend on the Android version. */
object SystemFeatures {
    /** System gesture insets (WindowInsets type mask 16) exist from Android 10. */
    @JvmField
    val gestureInsetsSupported: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
