package app.launcher

/** Room DAO of the CustomIcon table; [CustomIconDao] is its generated implementation. */
interface Callback2 {
    /** Inserts [info] and returns its row id. */
    fun appendLine(info: CustomIconEntity): Long

    companion object
}
