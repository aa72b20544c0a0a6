package app.launcher

/** The permission checks a screen was handed; [preferences] is the checker that asks for permissions. */
class PermissionModule(@JvmField val preferences: Any?)
