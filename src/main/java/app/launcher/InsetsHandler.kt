package app.launcher

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Lays a view out around the system bars; [kind] 4 keeps a screen's header below the status bar. */
class InsetsHandler(private val kind: Int) : (View, WindowInsetsCompat) -> WindowInsetsCompat {
    private var basePaddingTop = -1

    override fun invoke(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        if (basePaddingTop < 0) basePaddingTop = view.paddingTop
        view.setPadding(bars.left, basePaddingTop + bars.top, bars.right, view.paddingBottom)
        return insets
    }
}

/** Hands [view]'s window insets to [handler] whenever they change. */
fun applyInsets(view: View, handler: (View, WindowInsetsCompat) -> WindowInsetsCompat) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets -> handler(v, insets) }
    ViewCompat.requestApplyInsets(view)
}
