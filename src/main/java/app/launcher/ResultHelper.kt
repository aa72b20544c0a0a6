@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.launcher

/**
 * Kotlin's Result as the files build and read it: [value] holds the value, or the boxed failure
 * that [FailedResult] makes. The statics read a raw result (a coroutine's resume value) or a [ResultHelper].
 */
class ResultHelper<out T>(@JvmField val value: Any?) {

    companion object {
        /** The failure's exception, or null when the result holds a value. */
        @JvmStatic
        fun exceptionOrNull(result: Any?): Throwable? {
            val raw = if (result is ResultHelper<*>) result.value else result
            return (raw as? Result.Failure)?.exception
        }

        @JvmStatic
        fun failureOf(result: Any?): Throwable? = exceptionOrNull(result)
    }
}
