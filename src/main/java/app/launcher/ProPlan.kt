package app.launcher

/** The Pro products of the Play Store, told apart by their ids ("….iap.pro…" lifetime, "….sub.pro…" subscription). */
enum class ProPlan {
    PRO_LIFETIME,
    PRO_SUBSCRIPTION,
}
