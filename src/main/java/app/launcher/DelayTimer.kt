package app.launcher

/** Waits a short or a long delay (milliseconds), then is told it has finished. */
interface DelayTimer {
    val useLongDelay: Boolean
    val longDelay: Long
    val shortDelay: Long

    fun onFinished()
}
