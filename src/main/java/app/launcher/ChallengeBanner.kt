package app.launcher

import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity

/** The banner shown when the server asks for a challenge before the purchase goes on; its button contacts support. */
class ChallengeBanner(
    activity: PurchaseProActivity,
    @JvmField val model: ChallengeState,
    settings: PurchaseScreenConfig,
    @JvmField val linkOpener: ActionRegistry,
    @JvmField val deeplinkOpener: Events,
    @JvmField val analyticsService: Analytics,
    @JvmField val eventTracker: AnalyticsTracker,
    @JvmField val appScope: AppScope,
    @JvmField val emailSender: PurchaseIssueReporter,
) : PurchaseAnimationOverlay(activity, settings, R.layout.purchase_banner) {

    /** Redrawing a banner binds its content again. */
    override fun refresh() {
        bindContent()
    }

    override fun bindContent() {
        AnalyticsTracker.trackEvent(eventTracker, "purchase_challenge_shown")
        val contact = DialogButton(R.string.purchase_failed_button_contact,
            ContactAction(emailSender, analyticsService, linkOpener, appScope, 1), 11)
        MessageBanner.bind(this, R.string.error_something_went_wrong, R.string.purchase_failed_contact_developer,
            null, contact, null, true)
    }
}
