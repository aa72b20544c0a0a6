package core

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat

/** Follows the animations of a view's window insets (the keyboard sliding in and out). */
object InsetsAnimationHelper {
    @JvmStatic
    fun setCallback(view: View, callback: WindowInsetsAnimationCompat.Callback?) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback)
    }
}
