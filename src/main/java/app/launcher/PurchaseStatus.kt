package app.launcher

/**
 * Whether the Pro screen shows Pro as unlocked or locked, or nothing yet; in the order of the screen's
 * panels ([updatePurchaseProState] picks the panel by the ordinal).
 */
enum class PurchaseStatus {
    NONE,
    UNLOCKED,
    LOCKED
}
