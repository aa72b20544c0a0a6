package app.launcher

/** The view model a collection runs for; its scope owns the collecting job. */
interface CollectRequest
