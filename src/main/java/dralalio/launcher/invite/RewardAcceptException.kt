package dralalio.launcher.invite

/** Accepting rewards at the backend failed. */
class RewardAcceptException(cause: Throwable? = null) : Exception(cause)
