/*
 * Invoking loads the stored launch state through the builder and returns its Result unchanged.
 */
package app.launcher

class SuspendingCall2(private val source: ImageRequestBuilder, private val argument: LaunchState) {

    suspend operator fun invoke(): Result<Unit> {
        val result = source.load(argument)
        return result
    }



}
