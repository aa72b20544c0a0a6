package app.launcher

import android.view.View
import dralalio.launcher.R

/** The account error banner's button: writes to support about Pro bought on Google Play but missing on the account ([kind] 0). */
class ReportErrorAction(
    @JvmField val emailSender: PurchaseIssueReporter,
    @JvmField val analyticsService: Analytics,
    @JvmField val state: AccountErrorState,
    @JvmField val linkOpener: ActionRegistry,
    @JvmField val appScope: AppScope,
    @JvmField val kind: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (kind != 0) throw dralalio.launcher.util.SwitchCaseException(kind)
        val context = view.context
        val text = StringBuilder("No Pro access via Niagara ID but purchased according to Google Play")
        analyticsService.userId()?.let { text.append("\n\n").append(it) }
        emailSender.sendEmail(context, context.getString(R.string.account_error_title), text, view)
    }
}
