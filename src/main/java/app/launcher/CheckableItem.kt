package app.launcher

/** A row with a check box: whether it can be picked (and dragged), and whether it is checked. */
interface CheckableItem {
    val selectable: Boolean
    val checked: Boolean
}
