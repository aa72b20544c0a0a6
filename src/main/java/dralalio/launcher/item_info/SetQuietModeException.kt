package dralalio.launcher.item_info

/** Turning a profile's quiet mode on or off failed: not allowed for the user, or not supported here. */
class SetQuietModeException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
