package app.launcher

/** One tile of a dialog sheet's row: the label and the key of the item it opens. */
interface TileEntry {
    val label: CharSequence?
}
