package app.launcher

public class StateAwaiter(
    private val runner: IconAdapter,
    private val store: ThemeState,
) {
    public suspend operator fun invoke() {
        val appContext = store.appContext
        runner.loadItems(appContext)
    }
}
