/*
 * Syncs shortcuts through the view model's store. A returned item is added to the folder and sent
 * to a shortcut operation on the navigator's dispatcher. A null result shows an unknown-error
 * toast instead.
 */
package app.launcher

import android.content.Context
import dralalio.launcher.R

class ErrorToastHandler(private val holder: AppSelectionViewModel) {
    suspend fun handle() {
        val item = (holder.prefsStore as ShortcutSyncStore).syncShortcuts()
        if (item != null) {
            holder.folder.add(item)
            Objects2.withContext(holder.navigator.dispatcher, ShortcutOp(item, 0))
        } else {
            val context: Context = holder.appContext
            CommonHelpers.showToast(context, R.string.error_unknown, context, 0)
        }
    }
}
