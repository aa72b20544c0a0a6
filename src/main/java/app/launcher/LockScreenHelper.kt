package app.launcher

/** The lock-screen action and its accessibility workaround setting ([LockScreenAction]). */
typealias LockScreenHelper = LockScreenAction

typealias LockScreenHelperImpl = LockScreenAction
