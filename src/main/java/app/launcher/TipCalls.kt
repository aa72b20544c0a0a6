package app.launcher

/** A tip card with its message, button text and icon (string and drawable resources); a click runs [payload]. */
fun ConnectionProvider.show(
    owner: ContinuationOwner,
    message: Int,
    action: Int = 0,
    iconResId: Int = 0,
    payload: () -> Unit,
): ActionEvent = create(owner, message, null, action, null, iconResId, 0, object : ScopedAction {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        payload()
        return Unit
    }
})
