package app.launcher

/** A message dialog's presenter as setupView reads it: the dialog's configuration, and leaving the dialog's route. */
interface Presenter {
    val currentState: BuilderResult

    fun currentRoute()
}
