@file:JvmName("FailedResultKt")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "FunctionName")

package app.launcher

/** Kotlin's Result.Failure as the Kotlin files build it: the boxed failure a coroutine or ResultHelper holds. */
fun FailedResult(exception: Throwable): Any = Result.Failure(exception)
