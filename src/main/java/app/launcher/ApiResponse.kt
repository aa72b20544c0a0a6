package app.launcher

/** A value for a server request and the string sent with it (the upload address and device name, or a fetched value and the user's locales). */
class ApiResponse(
    @JvmField val value: String,
    @JvmField val extra: String,
)
