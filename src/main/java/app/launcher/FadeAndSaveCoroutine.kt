package app.launcher

import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.util.FileSaver.FileSaveException

suspend fun fadeAndSave(view: AccountState2, activity: HomeActivity, callback: SnapshotSaver) {
    with(view.adapter) {
        alpha = 1f
        rotation = 0f
    }
    run {
        view.adapter.animate().alpha(0f)
            .setInterpolator(Interpolators.fadeOut)
            .setDuration(1000L).rotation(180f)
            .scaleX(0.8f).scaleY(0.8f)
    }.awaitEnd()
    view.adapter.visibility = View.GONE
    try {
        val activityRootView = activity.rootView
        callback.saveSnapshot(
            activityRootView
        )
        Toast.makeText(
            activity, "💾 to " + if (USE_MEDIA_STORE) "Pictures folder" else "App's pictures folder",
            Toast.LENGTH_SHORT
        ).show()
    } catch (e: FileSaveException) {
        (callback.errorHandler as ErrorHandler).handle(e, null)
    }
    view.adapter.visibility = View.VISIBLE
    with(view.adapter) {
        animate().alpha(1f)
            .setInterpolator(OvershootInterpolator())
            .setDuration(250L)
            .scaleX(1f).scaleY(1f)
            .rotation(0f)
    }.awaitEnd()
}
