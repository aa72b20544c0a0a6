package app.launcher

import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity

/** The banner shown when an app update is needed for the purchase to go on: update, or contact support. */
class UpdateBanner(
    activity: PurchaseProActivity,
    @JvmField val model: UpdateState,
    settings: PurchaseScreenConfig,
    @JvmField val analyticsService: Analytics,
    @JvmField val eventTracker: AnalyticsTracker,
    @JvmField val linkOpener: ActionRegistry,
    @JvmField val appScope: AppScope,
    @JvmField val emailSender: PurchaseIssueReporter,
) : PurchaseAnimationOverlay(activity, settings, R.layout.purchase_banner) {

    /** Redrawing a banner binds its content again. */
    override fun refresh() {
        bindContent()
    }

    override fun bindContent() {
        AnalyticsTracker.trackEvent(eventTracker, "purchase_update_prompt_shown")
        val update = DialogButton(R.string.update_prompt_positive,
            TargetAction(16, hostActivity.applicationContext), 11)
        val contact = DialogButton(R.string.purchase_failed_button_contact,
            ContactAction(emailSender, analyticsService, linkOpener, appScope, 2), 11)
        MessageBanner.bind(this, R.string.update_prompt_outdated_title, R.string.update_prompt_outdated_description,
            null, update, contact, false)
    }
}
