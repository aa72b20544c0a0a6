package app.launcher

/** Shows the dialog that [builder] fills in and suspends until it is answered; the answer ([Decision.NEUTRAL] when dismissed). */
suspend fun ActionJobQueue.awaitDecision(builder: Any?): Decision =
    Objects2.awaitDecision(this, builder) as Decision? ?: Decision.NEUTRAL

/** Shows the dialog that [builder] fills in. */
fun ActionJobQueue.post(builder: Any?) = Objects2.post(this, builder)

/** Shows the dialog that [builder] fills in (the dialog's builder its receiver) and suspends until it is answered. */
suspend fun ActionJobQueue.runInContext(builder: DialogBuilder.() -> Unit): Decision =
    awaitDecision(ActionFunction { dialog -> (dialog as DialogBuilder).builder() })

/** Runs [block] on the queue's scope (the container's ActionJobQueue is UsageRepository, an AppScope). */
fun ActionJobQueue.startUsageFlow(block: suspend () -> Unit): kotlinx.coroutines.Job =
    (this as AppScope).startUsageFlow(block)

/** Shows the dialog that [builder] fills in and suspends until it is closed; the items it answered (a button's answer alone). */
@Suppress("UNCHECKED_CAST")
suspend fun ActionJobQueue.fetchUsageList(builder: Any?): List<Any?> {
    val answer = Objects2.postAndAwait(this, builder)
    val answered = answer as? List<Any?> ?: listOfNotNull(answer)
    // A backup sheet made with a callback (BackupManager) hands its answer on once closed.
    (builder as? DialogContinuation)?.deliverDecision()
    return answered
}

/** Shows the dialog that [builder] fills in and suspends until it is answered; the answer. */
suspend fun ActionJobQueue.runOnDispatcher(builder: Any?): Any? = Objects2.postAndAwait(this, builder)

/** Shows the dialog that [builder] fills in; the weather's refresh request (RefreshRequest 0) shows none: it starts the setup. */
fun ActionJobQueue.postOnDispatcher(builder: Any?) =
    if (builder is RefreshRequest && builder.kind == 0) builder.invoke(this) else Objects2.post(this, builder)

/** Shows the dialog that [builder] fills in (CalendarEvents' name for [post]). */
fun ActionJobQueue.launch(builder: Any?) = Objects2.launch(this, builder)

suspend fun ActionJobQueue.showDialogAndWait(builder: Any?): Any? = Objects2.postAndAwait(this, builder)

/** Shows the dialog that [builder] fills in without waiting for it; the shown page, for [dismissDialog]. */
fun ActionJobQueue.showDialog(builder: Any?): TreeNode? {
    Objects2.post(this, builder)
    return (this as UsageRepository).findEnabledParent()
}

/** Closes the dialog page that [showDialog] returned. */
fun ActionJobQueue.dismissDialog(page: TreeNode?) {
    Objects2.dismiss(this, page, false, null, 4)
}

/** Shows the choice dialog that [builder] fills in and suspends until it is answered; the chosen values. */
suspend fun ActionJobQueue.showChoices(builder: Any?): Any? = Objects2.postAndAwait(this, builder)

/** Asks with the dialog that [builder] fills in; the answer (a [Decision]). */
suspend fun ActionJobQueue.showChoiceDialog(builder: Any?): Any? = Objects2.postAndAwait(this, builder)

/** Shows [node] as the current page (the screen of [type]). */
fun ActionJobQueue.updateState(node: TreeNode, type: ActivityType) = (this as UsageRepository).updateState(node, type)

/** The page shown now, or null. */
fun ActionJobQueue.getState(): TreeNode? = (this as UsageRepository).findEnabledParent()

/** Closes the page shown now; a popup's window closes with it. */
fun ActionJobQueue.closePopup(animate: Boolean) {
    (getState() as? IconPopupPresenter)?.dismissWindow()
    Objects2.dismiss(this, null, animate, null, 5)
}

/** Closes the dialog [page] (the theme colour sheet once a colour is picked). */
fun ActionJobQueue.refresh(page: TreeNode?, animate: Boolean) {
    Objects2.dismiss(this, page, animate, null, 4)
}
