package dralalio.launcher.invite

/** Creating an invite failed: the server could not be reached or refused the call ([cause]). */
class InviteCreateException(cause: Throwable?) : RuntimeException("Invite not created", cause)
