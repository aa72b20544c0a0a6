package app.launcher

/** What a screen's floating action button shows: its label, whether it is busy, and its icon. */
class PendingTask(
    title: String?,
    @JvmField val refreshing: Boolean,
    @JvmField val icon: Int,
) {
    @JvmField val label: String? = title
}
