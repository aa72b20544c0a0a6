package app.launcher

import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity

/** The banner shown when Pro belongs to the account on another device. */
class DeviceBanner(
    activity: PurchaseProActivity,
    @JvmField val model: ProductStateBase,
    @JvmField val host: BannerHost,
) : PurchaseAnimationOverlay(activity, host.settings, R.layout.purchase_banner) {

    /** Redrawing a banner binds its content again. */
    override fun refresh() {
        bindContent()
    }

    override fun bindContent() {
        MessageBanner.bind(this, R.string.account_error_title, R.string.account_error_different_device, null, null, null, true)
    }
}
