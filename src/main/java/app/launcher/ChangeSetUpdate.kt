package app.launcher

/**
 * The favorites editor: the feed editor over the saved (favorites) feed, opened from an item's options and
 * after the first start. [startState] is the first start's state when it opens the editor.
 */
class ChangeSetUpdate(
    @JvmField val startState: Any?,
    details: DetailsRef,
    @JvmField val dock: Any?,
    @JvmField val widgets: Any?,
) : AppScope3((details.feedRepository as AppList).savedFeed, details = details) {

    /** Leaves the editor with the favorites chosen so far ("Not now" of the no-favorites dialog). */
    fun performUpdate() {
        if (!closeScreen()) screenController.switchToDefault()
    }
}
