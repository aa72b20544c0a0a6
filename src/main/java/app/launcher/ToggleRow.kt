package app.launcher

/** A list row that toggles an app: the app, the latch it shares with its screen, and whether it shows expanded. */
interface ToggleRow {
    val itemId: IconTarget
    val selected: BooleanLatch
    var expanded: Boolean
    val flags: Int
}
