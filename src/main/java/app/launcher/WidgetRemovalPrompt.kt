package app.launcher

import dralalio.launcher.R

/** Asks whether to remove a home screen widget (the widget options' remove), in the dialogs of [jobQueue]. */
class WidgetRemovalPrompt(@JvmField val jobQueue: ActionJobQueue) {

    /** True when the user confirmed removing [widget]. */
    suspend fun confirmCreation(widget: WeatherWidget): Boolean {
        val answer = Objects2.postAndAwait(jobQueue, { arg: Any? ->
            val dialog = arg as DialogHost2
            val context = dialog.context
            dialog.setTitle(widget.title)
            CoroutineLauncher.showMessage(dialog, context.getText(R.string.are_you_sure), false, false, 6)
            CoroutineLauncher.showButton(dialog, context.getText(R.string.app_options_remove), null, true, false, false, null, 58)
            dialog.setOnDismiss(null)
            Unit
        })
        return answer == Decision.POSITIVE
    }
}
