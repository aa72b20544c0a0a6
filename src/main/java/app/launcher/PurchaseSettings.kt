package app.launcher

/** The purchase settings, as the container binds them for the purchase manager. */
interface PurchaseSettings
