package core

/** A one-argument callback of the home activity; kind 20 logs the page the home screen moved to. */
class IndexedLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            20 -> Logging.logger.log("page changed to $value")
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
