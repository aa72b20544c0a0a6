package app.launcher

/** Counts the verification attempts, starting at [count]. */
class RetryCounter(@JvmField var count: Int) {
    fun increment(): Int = ++count
}
