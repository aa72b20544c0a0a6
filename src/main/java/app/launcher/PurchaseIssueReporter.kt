/*
 * Builds a mailto intent to the fallback support address, with the given subject and body. It is
 * started from the view's context when a view is given, else from the passed context.
 */
package app.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import dralalio.launcher.R

// Opens the mail app with a message to support about a purchase (restore requests, membership issues)
class PurchaseIssueReporter(val session: AccountSession) {

    fun sendEmail(context: Context, subject: String, text: CharSequence, view: View?) {
        val intent = Intent(Intent.ACTION_SENDTO)
        // A mailto URI with no address makes ACTION_SENDTO resolve only to mail apps; the
        // recipient comes from EXTRA_EMAIL.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.fallback_support_mail_address)))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        val starter = view?.context ?: context
        // startActivity from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK.
        if (starter !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        starter.startActivity(intent)
    }
}
