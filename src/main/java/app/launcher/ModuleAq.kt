package app.launcher

/** The sleep survey's scheduling, as the container binds it (ModuleP). */
interface ModuleAq
