package app.launcher

/** The action error sink ([ErrorHandler], bound in the container) under the name the widget code casts to. */
typealias DefaultErrorHandler = ErrorHandler
