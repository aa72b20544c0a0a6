package app.launcher

import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity

/**
 * The banner of a product state: [kind] 0 for the profile state, 1 for restore, 2 for the status
 * and 3 for the Play state.
 */
class ProductBanner(
    activity: PurchaseProActivity,
    @JvmField val model: ProductStateBase,
    @JvmField val host: BannerHost,
    @JvmField val kind: Int,
) : PurchaseAnimationOverlay(activity, host.settings, R.layout.purchase_banner) {

    /** Redrawing a banner binds its content again. */
    override fun refresh() {
        bindContent()
    }

    override fun bindContent() {
        val (titleRes, messageRes) = when (kind) {
            0 -> R.string.account_signed_in_as to 0
            1 -> R.string.error_something_went_wrong to R.string.error_no_purchases_restored
            2 -> R.string.error_something_went_wrong to R.string.error_no_server_connection
            3 -> R.string.error_something_went_wrong to R.string.error_no_play_services
            else -> throw dralalio.launcher.util.SwitchCaseException(kind)
        }
        MessageBanner.bind(this, titleRes, messageRes, null, null, null, true)
    }
}
