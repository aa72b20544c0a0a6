/*
 * Loads the items first, then attaches the loader to the receiver's onlyAlertOnce value.
 */
package app.launcher

class ServiceConnector(
    private val service: ItemListLoader,
    private val receiver: KeyStore
) {
    suspend fun connect() {
        val loader = service
        loader.loadItems()
        Objects2.attach(receiver.onlyAlertOnce, loader)
    }
}
