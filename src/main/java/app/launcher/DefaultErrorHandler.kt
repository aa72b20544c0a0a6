package app.launcher

/** The action error sink ([DefaultActionErrorSink]) under the name the widget code casts to. */
typealias DefaultErrorHandler = DefaultActionErrorSink
