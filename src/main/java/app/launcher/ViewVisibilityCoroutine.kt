/*
 * Has a FeedSource show its default prompt for a view, with createNewInTask set.
 */
package app.launcher

import android.view.View

private suspend fun ViewVisibilityCoroutine(presenter: FeedSource, view: View) {
    presenter.showDefaultPrompt(view, createNewInTask = true)
}
