package core

/** A runnable posted by the home activity; kind 24 scrolls the home list back to its first row. */
class IndexedRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            24 -> (target as HomeListController).recyclerView.scrollToPosition(0)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
