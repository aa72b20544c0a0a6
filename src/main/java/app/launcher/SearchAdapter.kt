package app.launcher

/** A search list that is refilled from [resultsSource] (LauncherActionContinuation label 7). */
interface SearchAdapter {
    var resultsSource: ListSupplier?
    var pendingRefresh: Boolean
    val query: String

    fun refresh()
}
