package app.launcher

/** Whether the Pro screen shows Pro as locked or unlocked, or nothing yet. */
enum class PurchaseStatus {
    NONE,
    LOCKED,
    UNLOCKED
}
