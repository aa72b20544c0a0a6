package app.launcher

/** The container's ErrorReporter, which reports on the device only. */
typealias ErrorReporterImpl = ErrorReporter

/** Reports [error] with an optional [message]. */
fun ErrorReporter.report(error: Throwable, message: String?) = handle(error, message)
