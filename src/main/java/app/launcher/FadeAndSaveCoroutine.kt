/*
 * Fades and spins a view out, saves a snapshot of the activity's root view while it is hidden,
 * then springs the view back. Each animation is awaited, so the steps run in strict order.
 */
package app.launcher

import kotlin.jvm.internal.Ref
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.util.FileSaver.FileSaveException

suspend fun fadeAndSave(view: Ref.ObjectRef<View>, activity: HomeActivity, callback: SnapshotSaver) {
    with(view.element) {
        // Reset so the fade always starts from fully visible and upright.
        alpha = 1f
        rotation = 0f
    }
    run {
        view.element.animate().alpha(0f)
            .setInterpolator(Interpolators.fadeOut)
            .setDuration(1000L).rotation(180f)
            .scaleX(0.8f).scaleY(0.8f)
    }.awaitEnd()
    // Hidden during the save and shown again afterwards, even when saving fails with
    // FileSaveException.
    view.element.visibility = View.GONE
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
    view.element.visibility = View.VISIBLE
    with(view.element) {
        animate().alpha(1f)
            .setInterpolator(OvershootInterpolator())
            .setDuration(250L)
            .scaleX(1f).scaleY(1f)
            .rotation(0f)
    }.awaitEnd()
}
