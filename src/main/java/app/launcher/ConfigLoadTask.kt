package app.launcher

/**
 * Finds the list that the options sheet's item sits in when it is shown inside a parent (a widget in its
 * parent's pop-up): the parent's feed of the app list (ConfigApplyTask, off the main thread).
 */
class ConfigLoadTask(private val builder: AppOptionsBuilder) {
    fun run(): FeedList? {
        val parent = (builder.itemInfo as PendingState).item
        return builder.repository.getFeed(parent, false)
    }
}
