/*
 * When invoked, casts the owner's appOpenScheduler to LockScreenAction and calls lockScreen with
 * false.
 */
package app.launcher

internal class ConfigFlagContinuation(
    private val owner: IconPack,
) {
    suspend operator fun invoke() {
        (owner.appOpenScheduler as LockScreenAction).lockScreen(false)
    }
}
