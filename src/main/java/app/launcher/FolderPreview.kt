package app.launcher

/**
 * The app's own status check (DefaultLauncherChecker): whether this app version has expired,
 * re-checked when due; [receivers] hear (onCancel) when that changes.
 */
interface FolderPreview {
    /** True while this app version is expired (outdated client). */
    val lastDefault: Boolean

    val receivers: ObserverList<DialogCallback>

    /** Checks again when the last check is a day old. */
    fun refreshIfDue()
}
