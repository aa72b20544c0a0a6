package core

import android.content.SharedPreferences

/** The home screen's animation settings. */
class AnimationSettings(private val preferences: SharedPreferences) {
    /** Whether an app closing animates into its icon; a secret command can block it. */
    val closeAppAnimationEnabled: Boolean
        get() = !preferences.getBoolean("dralalio.launcher.key.BLOCK_APP_CLOSE_ANIMATION", false)
}
