package app.launcher

/** The argument a scoped action is run with (invokeScopedAction); the action reads it as its scope. */
interface ActionArgument
