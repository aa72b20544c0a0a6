package app.launcher

/** The steps of the first start's check that this launcher version may still talk to the server. */
sealed class UpdateCheckState

/** The check is running. */
object UpdateCheckStarted : UpdateCheckState()

/** The version is fine: the first start goes on. */
object UpdateCheckPassed : UpdateCheckState()

/** No network: the check waits for one and starts over. */
object UpdateCheckOffline : UpdateCheckState()

/** The version is too old: the user is asked to update. */
object UpdateCheckOutdated : UpdateCheckState()

/** The check failed with [error]. */
class UpdateCheckFailed(@JvmField val error: Throwable) : UpdateCheckState()
