package app.launcher

import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity

/** The banner asking to sign in before the purchase goes on. */
class AuthBanner(
    activity: PurchaseProActivity,
    @JvmField val model: ProductStateBase,
    @JvmField val host: BannerHost,
) : PurchaseAnimationOverlay(activity, host.settings, R.layout.purchase_banner) {

    /** Redrawing a banner binds its content again. */
    override fun refresh() {
        bindContent()
    }

    override fun bindContent() {
        MessageBanner.bind(this, R.string.access_denied_sign_in, R.string.account_please_enter_email, null, null, null, true)
    }
}
