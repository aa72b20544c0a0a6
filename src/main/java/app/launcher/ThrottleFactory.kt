/*
 * Creates a new, independent Throttle on each call, with no state shared between them.
 */
package app.launcher

/** Makes [Throttle]s. */
class ThrottleFactory {
    fun create(intervalMillis: Long, action: () -> Unit): Throttle = Throttle(intervalMillis, action)
}
