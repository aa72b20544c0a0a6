package app.launcher

/** A suspend lambda of one argument as compiled: invoke(argument, continuation). */
interface TwoArgFunction : Function2<Any?, Any?, Any?>
