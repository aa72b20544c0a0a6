package core

/** The item dialogs under the name HomeActivity fetches them by: the purchase manager (Ctrl+P opens the Pro screen). */
typealias ItemDialogs = app.launcher.PurchaseManager
