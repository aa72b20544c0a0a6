package app.launcher

import android.app.AlertDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows the order ids of the purchases in a dialog (debug), as a block for withContext on the main dispatcher. */
class OrderIdDialogTask(
    private val owner: DialogOwner,
    private val title: String,
    private val orderIds: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val builder = DialogOwner.dialogFor(owner) as AlertDialog.Builder
        builder.setTitle(title)
            .setMessage(if (orderIds.isEmpty()) "-" else orderIds.joinToString("\n"))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
