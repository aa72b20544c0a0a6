package app.launcher

/** What an authenticated backend request carries: the session and the id of the signed-in device. */
class Credentials(
    @JvmField val session: Any?,
    @JvmField val deviceId: Any,
)
