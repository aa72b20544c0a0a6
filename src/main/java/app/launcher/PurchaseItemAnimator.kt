package app.launcher

import android.content.Context
import androidx.recyclerview.widget.DefaultItemAnimator

/** The Pro screen list's item animator: changes, moves and removals at the platform's short animation time. */
class PurchaseItemAnimator(context: Context) : DefaultItemAnimator() {
    init {
        val duration = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        addDuration = duration
        removeDuration = duration
        moveDuration = duration
        changeDuration = duration
    }
}
