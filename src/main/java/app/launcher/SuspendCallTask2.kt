package app.launcher

class SuspendCallTask2(
    private val service: IconAdapter,
    private val holder: ImageSheetView
) {
    suspend operator fun invoke() {
        service.loadItems(holder.state)
    }
}
