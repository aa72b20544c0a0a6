package app.launcher

class SuspendCallTask2(
    private val service: IconAdapter,
    private val holder: ThemeState
) {
    suspend operator fun invoke() {
        service.loadItems(holder.state)
    }
}
