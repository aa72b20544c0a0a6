package app.launcher

/** Which feature asks for usage access; the prompt explains it to the user. */
class UsageAccessPrompt(@JvmField val reason: Int)
