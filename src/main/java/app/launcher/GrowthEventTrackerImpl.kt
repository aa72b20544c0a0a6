package app.launcher

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import dralalio.launcher.R
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** Shows the purchase manager's dialogs over the activity in front (the screens set it while resumed). */
class GrowthEventTrackerImpl : GrowthEventTracker {
    @JvmField @Volatile var activity: Activity? = null

    /** Asks with [message]; the answer, or NEGATIVE when no screen is in front or the dialog is cancelled. */
    suspend fun showDialog(theme: DialogTheme, message: () -> CharSequence): Decision = withContext(Dispatchers.Main) {
        val host = activity ?: return@withContext Decision.NEGATIVE
        suspendCancellableCoroutine { continuation ->
            val dialog = AlertDialog.Builder(host)
                .setTitle(if (theme == DialogTheme.PRO) host.getText(R.string.niagara_pro) else null)
                .setMessage(message())
                .setPositiveButton(android.R.string.ok) { _, _ -> if (continuation.isActive) continuation.resume(Decision.POSITIVE) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> if (continuation.isActive) continuation.resume(Decision.NEGATIVE) }
                .setOnCancelListener { if (continuation.isActive) continuation.resume(Decision.NEGATIVE) }
                .show()
            continuation.invokeOnCancellation { dialog.dismiss() }
        }
    }

    /** Shows a dialog of the title and message that [content] gives. */
    suspend fun show(content: () -> Pair<CharSequence, CharSequence>) = withContext(Dispatchers.Main) {
        val host = activity ?: return@withContext
        val (title, message) = content()
        AlertDialog.Builder(host).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** Shows a progress dialog while [block] runs with it; dismissed when the block ends. */
    suspend fun <T> withProgress(block: suspend (DialogInterface) -> T): T {
        val host = withContext(Dispatchers.Main) { activity }
        val dialog: DialogInterface = withContext(Dispatchers.Main) {
            if (host == null) EmptyDialog else AlertDialog.Builder(host).setMessage(R.string.loading).setCancelable(false).show()
        }
        try {
            return block(dialog)
        } finally {
            withContext(NonCancellable + Dispatchers.Main) { dialog.dismiss() }
        }
    }

    private object EmptyDialog : DialogInterface {
        override fun cancel() {}
        override fun dismiss() {}
    }
}
