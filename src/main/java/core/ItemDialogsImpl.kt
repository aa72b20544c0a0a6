package core

/** The item dialogs under the name HomeActivity casts them to: the purchase manager that opens the Pro screen. */
internal typealias ItemDialogsImpl = app.launcher.ProPurchaseManager
