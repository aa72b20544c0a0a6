package app.launcher

/** What a default value is asked for. */
interface ValueRequest
