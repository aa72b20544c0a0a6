package app.launcher

/**
 * The usage breaker as the rest of the app sees it (UsageBreakerController; bound in the container
 * under this key and handed to the Features settings screen).
 */
interface ModuleAp
