package app.launcher

class ServiceConnector(
    private val service: ItemListLoader,
    private val receiver: BatchNotificationManager
) {
    suspend fun connect() {
        val loader = service
        loader.awaitLoad()
        Objects2.attach(receiver.onlyAlertOnce, loader)
    }
}
