package app.launcher

/** The survey question page: the question, how it is shown and the answer ids to preselect. */
class AppData(
    @JvmField val question: Any?,
    @JvmField val kind: Int,
    @JvmField val preselectedIds: List<*>,
)
