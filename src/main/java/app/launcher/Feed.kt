/*
 * Composes a support email about a membership or purchase problem and hands it to a mail app.
 * reportIssue first fetches every purchase from the repository. If that fetch fails, it passes the
 * error to the sink and stops without sending anything. Otherwise it builds the body from the
 * stack trace, device details, ids, license source and purchase list, then calls sendEmail.
 * sendEmail picks the recipient and launches the mailto intent.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import dralalio.launcher.R

class Feed(val settings: SettingsStore) {

    suspend fun reportIssue(
        context: Context,
        view: View,
        analytics: Analytics,
        exception: Exception?,
        user: UserData?,
        purchase: InviteUser?,
        repository: Sentinel,
        errors: ActionErrorSink
    ) {
        val result = repository.fetchAllPurchases()
        val products = result
            .getOrElse {
                // A failed fetch ends the report here with no email, while a successful but empty
                // list still goes on to build and send the message.
                errors.handle(it as Exception, null)
                null
            }
            ?: return

        val subject = context.getString(R.string.membership_issue_mail_subject)
        val textBuilder = StringBuilder("Hey,\n\n")
            .apply {
                if (purchase != null) {
                    append("I can't access my purchased item and get the following error:\n")
                } else {
                    append("I don't have access to my membership and get the following error:\n")
                }
                // For a null exception this appends an empty string, so the error section is left
                // blank.
                append(android.util.Log.getStackTraceString(exception))
                append("\n\n")

                // Picks the fullest version string the running API level offers: the display form
                // from 13, release-or-codename from 11, else the plain release number.
                val androidVersion = if (AndroidVersion.atLeast13) {
                    Build.VERSION.RELEASE_OR_PREVIEW_DISPLAY
                } else if (AndroidVersion.atLeast11) {
                    Build.VERSION.RELEASE_OR_CODENAME
                } else {
                    Build.VERSION.RELEASE
                }
                append("I'm using Niagara Launcher v1.13.3 on a ${Build.MANUFACTURER} ${Build.MODEL} device which runs Android $androidVersion.")
                append('\n')
                // Each missing value is written as "none", so every line of the body is always
                // present.
                val userId = analytics.userId() ?: "none"
                append("My crash user id is $userId.")
                append('\n')
                val appUserId = user?.userId ?: "none"
                append("My internal Niagara ID is $appUserId.")
                append('\n')
                val licenseSource = user?.licenseSource() ?: "none"
                append("My Pro license source is $licenseSource.")
                append("\n\n")

                // Report purchases.
                if (purchase != null) {
                    append("My affected Google Play purchase:\n")
                    append(purchase.describe())
                    append('\n')
                    // Purchases are matched by signature. If the fetch returns three purchases and
                    // one shares the affected signature, two are listed as others.
                    val otherPurchases = products
                        .filter { it.signature != purchase.signature }
                    append('\n')
                    if (otherPurchases.isEmpty()) {
                        append("I don't have any other Google Play purchases.\n")
                    } else {
                        append("My other Google Play purchases:\n")
                        append(otherPurchases.joinToString("\n\n") { it.toString() })
                        append('\n')
                    }
                } else {
                    // Without a specific affected purchase, the whole fetched list is reported, or
                    // a notice that it is empty.
                    if (products.isEmpty()) {
                        append("Niagara Launcher could not find any Google Play purchases.\n")
                    } else {
                        append("My Google Play purchases:\n")
                        append(products.joinToString("\n\n") { it.toString() })
                        append('\n')
                    }
                }
            }
        sendEmail(context, subject, textBuilder, view)
    }

    fun sendEmail(context: Context, subject: String, text: CharSequence, view: View) {
        val intent = Intent(Intent.ACTION_SENDTO)
        // A support_email value in settings overrides the bundled address; only a null result
        // falls back to the resource.
        val recipient = settings.getString("support_email")
            ?: context.getString(R.string.fallback_support_mail_address)
        // ACTION_SENDTO with a bare mailto: URI targets email apps, and the recipient is passed
        // through EXTRA_EMAIL rather than the URI.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        IntentLauncher.launch(intent, context, view)
    }
}
