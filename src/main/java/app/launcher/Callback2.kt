package app.launcher

/** Room DAO of the CustomIcon table; [CustomIconDao] is its generated implementation. */
interface Callback2 {
    /** Inserts [info] and returns its row id. */
    fun appendLine(info: CustomIconEntity): Long

    /** Deletes the custom icon of the item of this type and id. */
    fun deleteIcon(itemType: Int, itemId: Int)

    companion object
}
