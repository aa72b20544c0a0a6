package app.launcher

internal class ConfigFlagContinuation(
    private val owner: IconPack,
) {
    suspend operator fun invoke() {
        (owner.prefsStore as DefaultPrefsStore).lockScreen(false)
    }
}
