package app.launcher

/** Reports errors of loading and accepting offers to the error log. */
class OfferingLoaderImpl : OfferingLoader {
    fun report(error: Throwable, message: String?) {
        AppLogger.debug(message ?: "Offer error: $error")
        ErrorLogger.report(error)
    }
}
