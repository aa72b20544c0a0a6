package app.launcher

/** The kinds of Pro licence the launcher's server sells outside the Play Store. */
enum class ProLicenseType : AppUser {
    YEARLY,
    LIFETIME,
}
