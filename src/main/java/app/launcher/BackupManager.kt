package app.launcher

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.getSystemService
import dralalio.launcher.R
import dralalio.launcher.backup.BackupException
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.util.FileSaver.FileSaveException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.system.exitProcess

/**
 * Runs the backup and restore dialogs as suspend flows on dispatcher. Each dialog reports its
 * answer through a callback that sets a local variable, and that variable is read once
 * fetchUsageList returns. The flows go back a step by calling each other, so repeated "back"
 * answers nest further calls.
 */
class BackupManager(
    private val settings: LauncherSettings,
    private val dispatcher: ActionJobQueue,
    val fileNameProvider: TransportConfig,
    private val context: Context,
    private val activityLauncher: ActivityStarter,
    private val errorHandler: ActionErrorSink,
    @JvmField val dialogs: WidgetMarker,
    private val analyticsTracker: AnalyticsTracker,
    private val host: SettingsHost,
    private val permissions: PermissionChecker
) : BackupController, ModuleAo, BackupDeps, LauncherModule {

    companion object

    /** The account session (SessionManager), as the backup done sheet reads the signed-in account from it. */
    @JvmField val sessionManager: Any = org.koin.java.KoinJavaComponent.get(dralalio.launcher.niagarald.SessionManager::class.java)

    /** Where a restore opened from a file runs (HomeActivity): the app's scope, which outlives the activity. */
    val scope: kotlinx.coroutines.CoroutineScope
        get() = org.koin.java.KoinJavaComponent.get(AppScope::class.java)

    /**
     * Requires an existing file, or require throws IllegalArgumentException. Any answer other than
     * POSITIVE returns to onBackupFileSelected, including no answer at all, since confirmation
     * starts as NEUTRAL. The POSITIVE branch of onBackupFileSelected calls this method again.
     */
    suspend fun confirmAndRestore(file: File) {
        require(file.exists()) { "Backup file must exist." }

        var confirmation = Decision.NEUTRAL
        dispatcher.fetchUsageList(DialogContinuation(file, 6) {
            confirmation = it
        })

        if (confirmation != Decision.POSITIVE) {
            onBackupFileSelected(file)
        }
    }

    suspend fun onBackupFileSelected(file: File) {
        // Starts as null so that a dialog closed without an answer falls to the null branch and
        // ends the flow.
        var confirmation: Decision? = null
        dispatcher.fetchUsageList(DialogActions(file, this, 5) {
            confirmation = it
        })

        // NEGATIVE opens the host's downloads settings. NEUTRAL opens the system downloads screen
        // through the VIEW_DOWNLOADS action.
        when (confirmation) {
            Decision.POSITIVE -> confirmAndRestore(file)
            Decision.NEGATIVE -> host.withDownloadsSettings()
            Decision.NEUTRAL -> ActivityLauncher.launch(
                Intent("android.intent.action.VIEW_DOWNLOADS"),
                context,
                null
            )
            null -> Unit
        }
    }

    suspend fun showRestoreHelp() {
        var confirmation = Decision.NEUTRAL
        dispatcher.fetchUsageList(ChoiceDialog(3) {
            confirmation = it as Decision
        })

        // Only POSITIVE opens the help article. Any other answer, or none, returns to the backup
        // menu in handleBackupChoice.
        if (confirmation == Decision.POSITIVE) {
            context.openUrl("https://help.app.example/article/179-backup-restore")
        } else {
            handleBackupChoice()
        }
    }

    /**
     * Returns without any message when scoped storage is absent and WRITE_EXTERNAL_STORAGE is not
     * granted.
     */
    suspend fun createBackup() {
        // Storage permission is only requested where scoped storage is not available
        if (!FeatureFlags.hasScopedStorage &&
            !permissions.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            return
        }

        val progress = dispatcher.showDialog(MessageCode(13))
        val start = System.currentTimeMillis()

        try {
            val fileName = fileNameProvider.currentFileName()
            val backupFile = withContext(Dispatchers.IO) {
                fileNameProvider.createBackupFile(context, fileName)
            }
            // A missing file is reported through errorHandler as a FileSaveException with code 2.
            if (!backupFile.exists()) {
                throw FileSaveException(2, null, "Backup file not found.")
            }
            // Keep the progress dialog visible for at least 1.5 seconds
            val elapsed = System.currentTimeMillis() - start
            // Pads short runs: if the file was ready after 400 ms, delay waits the remaining 1100
            // ms. At 1500 ms or more there is no wait.
            if (elapsed < 1500L) {
                delay(1500L - elapsed)
            }
            onBackupFileSelected(backupFile)
        } catch (e: FileSaveException) {
            errorHandler.handle(e, null)
        } catch (e: BackupException) {
            errorHandler.handle(e, null)
        }
        // Runs only after onBackupFileSelected and all its follow-up dialogs return, so the
        // progress dialog stays up meanwhile. Only FileSaveException and BackupException are
        // caught before this line.
        dispatcher.dismissDialog(progress)
    }

    suspend fun restoreFromUri(uri: Uri, confirm: Boolean) {
        // Without a display name the extension cannot be checked, so a message is shown and
        // nothing is restored.
        val displayName = context.resolveFileInfo(uri)?.kindTwo
        if (displayName == null) {
            dispatcher.showDialogAndWait(MessageCode(14))
            return
        }

        // The check is case-sensitive: "home.nlb" passes, while "home.NLB" is rejected with its
        // name shown in the message.
        if (!displayName.endsWith(".nlb")) {
            dispatcher.showDialogAndWait(MessageText(displayName, 0))
            return
        }

        // The extra dialog names the file. Only POSITIVE continues, and any other answer, or none,
        // returns without restoring.
        if (confirm) {
            var confirmation = Decision.NEUTRAL
            dispatcher.fetchUsageList(DialogContinuation(displayName, 7) {
                confirmation = it
            })
            if (confirmation != Decision.POSITIVE) return
        }

        try {
            withContext(Dispatchers.IO) {
                fileNameProvider.restore(uri)
            }
            // Shown and awaited before the restart below, so the success message is seen before
            // the process ends.
            dispatcher.showDialogAndWait(MessageCode(15))
        } catch (e: BackupException) {
            // A failed restore returns here, so the relaunch below runs only after
            // fileNameProvider.restore completes.
            handleRestoreFailure(e)
            return
        }

        try {
            // Schedule a relaunch of the home screen, then terminate the process
            val alarm = context.getSystemService<AlarmManager>()
            if (alarm != null) {
                // FLAG_IMMUTABLE is added only when clearTaskOnRestart is set. FLAG_CANCEL_CURRENT
                // replaces any earlier pending intent with request code 15476.
                val intentsFlags = if (FeatureFlags.clearTaskOnRestart) {
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_CANCEL_CURRENT
                }
                // The alarm fires about 100 ms later on wall-clock time and starts HomeActivity.
                alarm.set(
                    AlarmManager.RTC,
                    System.currentTimeMillis() + 100,
                    PendingIntent.getActivity(
                        context, 15476,
                        Intent(context, HomeActivity::class.java),
                        intentsFlags
                    ),
                )
                // Ends the process at once, so HomeActivity is started fresh by the alarm. This
                // call does not return.
                exitProcess(0)
            } else {
                // Without an AlarmManager the restore has already run but the process is not
                // restarted; only an error toast is shown.
                Toast.makeText(context, context.getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
            }
        } catch (e: BackupException) {
            handleRestoreFailure(e)
        }
    }

    private suspend fun handleRestoreFailure(e: BackupException) {
        val restoreFailedText = context.getString(R.string.backup_restore_failed)
        // Each of the values 0, 1 and 2 picks its own dialog. Any other value goes to errorHandler
        // together with the failure text.
        when (e.retries.minusOne()) {
            0 -> dispatcher.showDialogAndWait(MessageText(restoreFailedText, 1))
            1 -> dispatcher.showDialogAndWait(DialogContinuation(restoreFailedText, this, 8))
            2 -> dispatcher.showDialogAndWait(MessageText(restoreFailedText, 2))
            else -> errorHandler.handle(e, restoreFailedText)
        }
    }

    suspend fun handleBackupChoice() {
        var choice: BackupChoice? = null
        dispatcher.fetchUsageList(ChoiceDialog(4) {
            choice = it as BackupChoice
        })

        // RESTORE and HELP come back to this menu when their first dialog is not answered
        // POSITIVE.
        when (choice) {
            BackupChoice.CREATE -> createBackup()
            BackupChoice.RESTORE -> pickBackupFile()
            BackupChoice.HELP -> showRestoreHelp()
            // Closing the menu without a choice ends the backup flow.
            null -> return
        }
    }

    suspend fun pickBackupFile() {
        var confirmation = Decision.NEUTRAL
        dispatcher.fetchUsageList(ChoiceDialog(2) {
            confirmation = it as Decision
        })

        // Declining this dialog returns to the backup menu instead of opening the file picker.
        if (confirmation != Decision.POSITIVE) {
            handleBackupChoice()
            return
        }

        // Any MIME type is offered; backup files are told apart only by the .nlb name check in
        // restoreFromUri.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
        // A null result, a result code other than RESULT_OK, or a result without a data URI each
        // end the flow silently.
        val result = activityLauncher.awaitActivityResult(intent, 5404) ?: return
        if (result.resultCode != Activity.RESULT_OK) return
        val uri = result.data?.data ?: return
        // confirm is false because the dialog above already asked the user.
        restoreFromUri(uri, confirm = false)
    }
}
