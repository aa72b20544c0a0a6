/*
 * Toggles morning mode through the owner's toggler when invoked as a suspend function, ignoring
 * any completion argument.
 */
package app.launcher

private class StatsAwaitJob(
    private val owner: FeaturesPrefs,
) : suspend (Any?) -> Unit {
    constructor(owner: FeaturesPrefs, completion: kotlin.coroutines.Continuation<Any?>?) : this(owner)

    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        owner.morningModeToggler.toggleMorningMode()
    }
}
