package app.launcher

import android.view.View

/** Animates popup rows as they are added to and removed from the list. */
interface EntryAnimator {
    fun animateAdd(view: View)

    fun animateRemove(view: View)
}
