package app.launcher

/** Takes the errors of the icon screens, each with an optional note. */
interface DefaultErrorReporter : ErrorReporter2 {
    fun report(error: Throwable, message: String?)
}
