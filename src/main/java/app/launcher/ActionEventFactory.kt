package app.launcher

/** Makes the event of a home screen notice: its text or title, button, icon and the action of a click. */
class ActionEventFactory {
    @JvmField val shown = ArrayList<Notice>()

    /** What a notice shows. */
    class Notice(
        @JvmField val titleRes: Int,
        @JvmField val text: CharSequence?,
        @JvmField val buttonRes: Int,
        @JvmField val iconRes: Int,
        @JvmField val event: ActionEvent,
    )

    fun create(
        host: ProgressListener,
        titleRes: Int = 0,
        text: CharSequence? = null,
        buttonRes: Int = 0,
        iconRes: Int = 0,
        onClick: () -> Unit,
    ): ActionEvent {
        val event = ActionEvent(titleRes, text, buttonRes, null, iconRes, 0, object : ScopedAction {
            override fun invoke(scope: Any?, completion: Any?): Any? {
                onClick()
                return Unit
            }
        })
        shown.add(Notice(titleRes, text, buttonRes, iconRes, event))
        return event
    }
}
