package core

import android.view.View
import dralalio.launcher.ui.HomeActivity

/** A click listener of the home activity; kind 4 is the large button, which opens search. */
class ClickLambda(private val kind: Int, private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> activity.startSearch(null, false, null, false)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
