package app.launcher

/** An androidx.startup initializer that another initializer depends on. */
typealias Module = Class<out androidx.startup.Initializer<*>>

/** The initializers that DebuggingInitializer waits for: none. */
@JvmField
val startupModules: List<Module> = emptyList()
