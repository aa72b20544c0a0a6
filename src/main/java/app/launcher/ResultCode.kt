package app.launcher

/** HTTP status codes of the launcher's server calls. */
object ResultCode {
    @JvmStatic
    fun isSuccess(code: Int): Boolean = code in 200..299
}
