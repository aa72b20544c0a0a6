/*
 * Fades in two views one after another: the first after 800 ms, the second 300 ms later.
 */
package app.launcher

import android.view.View
import kotlinx.coroutines.delay

suspend fun fadeInViews(view1: View, view2: View) {
  delay(800L)
  view1.alpha = 0.0f
  view1.animateOnLayout()

  delay(300L)
  view2.alpha = 0.0f
  view2.animateOnLayout()
}

private fun View.animateOnLayout() {
  // A view with a current layout is joined at once; otherwise the join waits for its next layout
  // change.
  if (isLaidOut && !isLayoutRequested) {
    CollectionJoiner.join(view = this)
  } else {
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
      CollectionJoiner.join(view = this)
    }
  }
}
