package app.launcher

/** The type the core module binds the haptics manager ([PrefsProvider]) under (OpDispatcher kind 7). */
interface PinManager : ActionRegistry
