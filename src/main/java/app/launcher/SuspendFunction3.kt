package app.launcher

/** A suspend function of two arguments (a sheet and its clicked view, say): Function3 with the continuation last. */
typealias SuspendFunction3 = Function3<Any?, Any?, Any?, Any?>
