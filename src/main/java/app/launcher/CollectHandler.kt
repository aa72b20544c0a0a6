package app.launcher

/** Receives the values a [CollectSource] collects. */
fun interface CollectHandler {
    suspend fun emit(value: Any?)
}
