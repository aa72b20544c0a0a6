package app.launcher

import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity

/** The banner asking to link the purchase to an account. */
class AccountBanner(
    activity: PurchaseProActivity,
    settings: PurchaseScreenConfig,
) : PurchaseAnimationOverlay(activity, settings, R.layout.purchase_banner) {

    /** Redrawing a banner binds its content again. */
    override fun refresh() {
        bindContent()
    }

    override fun bindContent() {
        MessageBanner.bind(this, R.string.account_add_email, R.string.account_link_purchase_explanation, null, null, null, true)
    }
}
