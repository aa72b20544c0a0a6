package app.launcher

internal class DelayedOwnerCall(private val owner: ThemeState) {
    suspend operator fun invoke() {
        Delay.delay(400L)
        owner.refresh()
    }
}
