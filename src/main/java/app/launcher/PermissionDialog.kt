package app.launcher

import android.app.AlertDialog
import android.content.Context
import dralalio.launcher.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Explains why a permission group is needed and asks the user to grant it in the system settings. */
class PermissionDialog(private val context: Context, private val rationale: CharSequence) {

    /** Shows the dialog; the user's answer completes [result] (dismissing it is a no). */
    fun show(result: CompletableDeferred<Decision>, group: String) {
        AlertDialog.Builder(context)
            .setMessage(rationale)
            .setPositiveButton(R.string.button_change_settings) { _, _ -> result.complete(Decision.POSITIVE) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> result.complete(Decision.NEGATIVE) }
            .setOnCancelListener { result.complete(Decision.NEGATIVE) }
            .show()
    }
}

/** Runs [show] on the main thread and waits for the answer it is given. */
suspend fun awaitDialogResult(queue: ActionJobQueue, show: CompletableDeferred<Decision>.() -> Unit): Decision {
    val result = CompletableDeferred<Decision>()
    withContext(Dispatchers.Main) { result.show() }
    return result.await()
}
