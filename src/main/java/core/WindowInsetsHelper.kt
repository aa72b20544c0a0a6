package core

import android.view.View
import androidx.core.view.ViewCompat

/** Hands the window insets that reach a view to the home activity. */
object WindowInsetsHelper {
    @JvmStatic
    fun setListener(view: View, host: PopupPresenterHost) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { target, insets -> host.onInsetsApplied(target, insets) }
    }
}
