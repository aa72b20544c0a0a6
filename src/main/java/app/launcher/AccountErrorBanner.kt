package app.launcher

import dralalio.launcher.purchase.ui.PurchaseProActivity

/** The banner shown when Play reports Pro but the account has no Pro access; see [MessageBanner]. */
class AccountErrorBanner(
    activity: PurchaseProActivity,
    settings: PurchaseScreenConfig,
    titleRes: Int,
    messageRes: Int,
    message: CharSequence?,
    positiveButton: DialogButton?,
    negativeButton: DialogButton?,
    dismissable: Boolean,
    defaults: Int,
) : MessageBanner(activity, settings, titleRes, messageRes, message, positiveButton, negativeButton, dismissable, defaults)
