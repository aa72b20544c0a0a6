package app.launcher

import android.view.View
import dralalio.launcher.R

/**
 * A banner button that writes to support about a purchase problem: [kind] 1 from the challenge
 * banner, 2 from the update banner, 3 from the forced sign-out banner.
 */
class ContactAction(
    @JvmField val emailSender: PurchaseIssueReporter,
    @JvmField val analyticsService: Analytics,
    @JvmField val linkOpener: ActionRegistry,
    @JvmField val appScope: AppScope,
    @JvmField val kind: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        val context = view.context
        val subject = when (kind) {
            1 -> context.getString(R.string.error_something_went_wrong)
            2 -> context.getString(R.string.update_prompt_outdated_title)
            3 -> context.getString(R.string.account_force_sign_out_error_title)
            else -> throw dralalio.launcher.util.SwitchCaseException(kind)
        }
        // The user id lets support find the account; it is null while analytics is off.
        val text = analyticsService.userId()?.let { "\n\n$it" } ?: ""
        emailSender.sendEmail(context, subject, text, view)
    }
}
