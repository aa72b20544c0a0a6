package app.launcher

/** A source of home screen notices: whether a notice of the change type is due, and its content. */
interface TagHolder {
    fun shouldShow(changeType: ChangeType): Boolean

    fun createData(changeType: ChangeType, host: ProgressListener): ActionEvent
}
