package app.launcher

import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity

/** The banner shown when Google Play billing is not available. */
class BillingBanner(
    activity: PurchaseProActivity,
    @JvmField val model: ProductStateBase,
    @JvmField val host: BannerHost,
) : PurchaseAnimationOverlay(activity, host.settings, R.layout.purchase_banner) {

    /** Redrawing a banner binds its content again. */
    override fun refresh() {
        bindContent()
    }

    override fun bindContent() {
        MessageBanner.bind(this, R.string.error_something_went_wrong, R.string.error_no_play_services, null, null, null, true)
    }
}
