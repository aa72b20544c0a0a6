package app.launcher

import android.view.View

private suspend fun ViewVisibilityCoroutine(presenter: DefaultLauncherPrompt, view: View) {
    presenter.showDefaultPrompt(view, fromApply = true)
}
