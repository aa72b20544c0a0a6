/*
 * Calls the given invoker with the input and returns nothing from it.
 */
package app.launcher

internal suspend fun flushCache(invoker: SuspendInvoker, input: Any?) {
    invoker(input)
}
