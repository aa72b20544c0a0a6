package app.launcher

import dralalio.launcher.purchase.ui.PurchaseProActivity

/** The banner shown when the account was signed out by the server; see [MessageBanner]. */
class SignOutBanner(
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
