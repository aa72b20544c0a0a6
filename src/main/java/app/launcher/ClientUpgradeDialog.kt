package app.launcher

import android.app.Activity
import android.app.AlertDialog
import dralalio.launcher.R

/**
 * The dialog that tells the user this client version is outdated and offers its store page; it is shown
 * over [activity] as soon as it is made. A store page that cannot be opened is reported.
 */
class ClientUpgradeDialog(
    private val activity: Activity,
    private val permissionChecker: PermissionChecker,
    private val errorReporter: ErrorReporter
) {
    init {
        val message = activity.getString(R.string.update_prompt_outdated_description) + " " +
            activity.getString(R.string.update_prompt_outdated_note)
        AlertDialog.Builder(activity)
            .setTitle(R.string.update_prompt_outdated_title)
            .setMessage(message)
            .setPositiveButton(R.string.update_prompt_positive) { _, _ -> openStorePage() }
            .setNegativeButton(R.string.button_cancel, null)
            .show()
    }

    private fun openStorePage() {
        try {
            LinkOpener.openUrl(activity, "market://details?id=" + activity.packageName)
        } catch (e: RuntimeException) {
            errorReporter.handle(e, "Could not open the store page")
        }
    }
}
