package app.launcher

/**
 * Shows the icon assistant's dialogs, built by the given blocks, and waits for their answers: sheets
 * (a DialogBuilder) for [show] and [fetchResults], message dialogs (a DialogHost2) for the others.
 */
interface DialogPresenter {
    fun show(build: DialogBuilder.() -> Unit)

    suspend fun showForResult(scope: Any?, build: DialogHost2.() -> Unit): Any?

    suspend fun awaitDialog(build: DialogHost2.() -> Unit): Any?

    /** Shows a progress dialog; the returned handle is passed to [dismissProgress]. */
    suspend fun showProgress(build: DialogHost2.() -> Unit): Any?

    fun dismissProgress(progress: Any?, animate: Boolean)

    /** The items the user selected in the dialog. */
    suspend fun <T> fetchResults(build: DialogBuilder.() -> Unit): List<T>
}
