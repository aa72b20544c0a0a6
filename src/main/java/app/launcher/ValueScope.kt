package app.launcher

/** Where a default value is asked from. */
interface ValueScope
