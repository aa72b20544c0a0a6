package app.launcher

/** The notifications the audit posts about missing permissions. */
enum class AuditNotification {
    USAGE_BREAKER_NO_USAGE_PERMISSION,
}
