package app.launcher

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest
import java.text.DateFormat
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

/**
 * The debug actions that secret commands and the access-denied screen run on an activity.
 * Each one gathers its facts off the main thread and shows them in a dialog.
 */
class DiagnosticsReporter(val activity: Activity) : KoinComponent {
    @JvmField
    val context: Context = activity

    /** The next alarm clock the system knows of: when it rings and which app set it. */
    suspend fun showNextAlarm() {
        val alarm = withContext(Dispatchers.IO) {
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextAlarmClock
        }
        val text = if (alarm == null) {
            "No alarm set"
        } else {
            DateFormat.getDateTimeInstance().format(Date(alarm.triggerTime)) +
                "\n" + alarm.showIntent?.creatorPackage
        }
        showText("Next alarm", text)
    }

    /** Called with an explicit continuation (AccessDeniedContinuation, SuspendingCall). */
    fun showCertificateStatus(completion: Continuation<in Unit>): Any? =
        suspend { certificateStatus() }.startCoroutineUninterceptedOrReturn(completion)

    /** SHA-256 of each certificate this package is signed with. */
    private suspend fun certificateStatus() {
        val text = withContext(Dispatchers.IO) {
            val info = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            val signingInfo = info.signingInfo
            val signers = if (signingInfo == null) emptyArray() else PackageSigningUtils.getApkContentsSigners(signingInfo)
            val digest = MessageDigest.getInstance("SHA-256")
            signers.joinToString("\n\n") { signer ->
                digest.digest(signer.toByteArray()).joinToString(":") { "%02X".format(it) }
            }
        }
        showText("Certificate", text.ifEmpty { "No signing certificate" })
    }

    /** Where this package was installed from. */
    suspend fun showExternalCheck() {
        val output = withContext(Dispatchers.IO) {
            val source = context.packageManager.getInstallSourceInfo(context.packageName)
            StringBuilder()
                .append("Installing package: ").append(source.installingPackageName).append('\n')
                .append("Initiating package: ").append(source.initiatingPackageName).append('\n')
                .append("Originating package: ").append(source.originatingPackageName)
        }
        showText("Install source", output)
    }

    private suspend fun showText(title: CharSequence, text: CharSequence) {
        withContext(Dispatchers.Main) {
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}
