package app.launcher

/** One answer of a dialog shown through UsageRepository.fetchUsageList. */
class UsageShortcutItem(@JvmField val value: Any?)
