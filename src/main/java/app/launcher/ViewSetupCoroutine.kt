/*
 * Applies the current state's dialog options once a content view exists: it runs the view
 * callback, relinks the holder's parent as the state's flags ask and may call currentRoute.
 */
package app.launcher

import android.view.View

suspend fun setupView(
    controller: Presenter,
    view: View,
    holder: SpannedTitle
){
    controller.currentState.onContentViewInitialized?.invoke(controller, view)
    if (controller.currentState.positiveButtonClearsPreviousDialog) {
        holder.findEnabledParent()?.let { holder.parent = it.findEnabledParent() }
    }
    val state = controller.currentState
    if (state.positiveButtonClearsDialogGroupFromBackstack) {
        holder.updateParentLink()
    }
    if (state.closeOnPositiveButtonPress) {
        controller.currentRoute()
    }
}
